/*
 * Sends and receives objects as single UDP datagrams on a multicast group. The constructor binds a
 * socket to iport.port and joins the group iport.ip, and that one socket serves both directions.
 * sendObject serializes the whole object into memory and sends it as one packet. receiveObject
 * blocks for one packet and deserializes it through FILTRO. Every IO or class failure comes out as
 * a RuntimeException that keeps the original exception as its cause.
 */
package comm;

import corba.camara.IPYPortD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Difusion por UDP multicast: cada objeto viaja serializado en un datagrama
 * al grupo iport.ip, puerto iport.port.
 */
public class DifusionMulticast implements Difusion {

	// Como en DifusionJMS, solo las clases de los paquetes corba.*
	private static final ObjectInputFilter FILTRO = ObjectInputFilter.Config.createFilter("corba.**;!*");

	private MulticastSocket socket;
	private InetAddress grupo;
	private int puerto;

	public DifusionMulticast(IPYPortD iport) {
		try {
			grupo = InetAddress.getByName(iport.ip);
			puerto = iport.port;
			// Binding to the group's port is what lets this socket receive datagrams sent to
			// grupo:puerto, so senders and receivers must agree on iport.port.
			socket = new MulticastSocket(puerto);
			socket.joinGroup(grupo);
		} catch (IOException e) {
			throw new RuntimeException("DifusionMulticast: imposible unirse al grupo " + iport.ip + ":" + iport.port, e);
		}
	}

	public void sendObject(Object command) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(command);
			// Closing flushes the ObjectOutputStream, so the buffer holds the complete stream
			// before toByteArray copies it.
			out.close();
			// The entire serialized object goes in one datagram: nothing splits it, so it must fit
			// in a single packet.
			socket.send(new DatagramPacket(bytes.toByteArray(), bytes.size(), grupo, puerto));
		} catch (IOException e) {
			throw new RuntimeException("DifusionMulticast: imposible enviar", e);
		}
	}

	public Object receiveObject() {
		try {
			// A fresh buffer of the largest UDP length is used for each call; a longer datagram
			// would be cut short by receive and then fail to deserialize.
			DatagramPacket paquete = new DatagramPacket(new byte[65535], 65535);
			socket.receive(paquete);
			// getLength limits the stream to the bytes actually received, not the whole 65535-byte
			// buffer.
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(paquete.getData(), 0, paquete.getLength()));
			// The filter must be set before readObject; a class outside corba.** then fails with
			// InvalidClassException, which reaches the caller wrapped in a RuntimeException.
			in.setObjectInputFilter(FILTRO);
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new RuntimeException("DifusionMulticast: imposible recibir", e);
		}
	}
}
