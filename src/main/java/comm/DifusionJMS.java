package comm;

import corba.camara.IPYPortD;

import java.util.Arrays;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Difusion por JMS (publicacion/suscripcion en un broker ActiveMQ): el topic
 * lo nombran iport.ip e iport.port. El broker es tcp://localhost:61616 salvo
 * que la propiedad del sistema difusion.jms.url diga otro.
 */
public class DifusionJMS implements Difusion {

	private Session session;
	private MessageProducer productor;
	private MessageConsumer consumidor;

	public DifusionJMS(IPYPortD iport) throws JMSException {
		ActiveMQConnectionFactory factoria = new ActiveMQConnectionFactory(
				System.getProperty("difusion.jms.url", "tcp://localhost:61616"));
		// Las instantaneas son clases de los paquetes corba.*
		factoria.setTrustedPackages(Arrays.asList("corba"));
		Connection conexion = factoria.createConnection();
		conexion.start();
		session = conexion.createSession(false, Session.AUTO_ACKNOWLEDGE);
		Topic topic = session.createTopic("difusion_" + iport.ip + "_" + iport.port);
		productor = session.createProducer(topic);
		// Sin los mensajes que publica esta misma conexion
		consumidor = session.createConsumer(topic, null, true);
	}

	public void sendObject(Object command) {
		try {
			productor.send(session.createObjectMessage((java.io.Serializable) command));
		} catch (JMSException e) {
			throw new RuntimeException("DifusionJMS: imposible enviar", e);
		}
	}

	public Object receiveObject() {
		try {
			return ((ObjectMessage) consumidor.receive()).getObject();
		} catch (JMSException e) {
			throw new RuntimeException("DifusionJMS: imposible recibir", e);
		}
	}
}
