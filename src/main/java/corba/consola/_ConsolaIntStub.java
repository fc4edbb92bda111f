/*
 * Client-side proxy for the remote ConsolaInt: each operation opens a named request, marshals its
 * arguments, invokes it and reads the reply, and the reply stream is always released at the end.
 * The object serialises itself as a stringified reference and rebuilds from one.
 */
package corba.consola;

public class _ConsolaIntStub extends org.omg.CORBA.portable.ObjectImpl implements ConsolaInt
{

  public void ModificarEscenario (corba.khepera.escenario.EscenarioD esc)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply, so the call blocks until the remote side
                // finishes even though nothing is returned.
                org.omg.CORBA.portable.OutputStream $out = _request ("ModificarEscenario", true);
                corba.khepera.escenario.EscenarioDHelper.write ($out, esc);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No user exceptions are declared, so any application exception id is raised as a
                // MARSHAL system exception.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A RemarshalException means the ORB wants the request sent again, so the method
                // calls itself; repeated remarshals recurse.
                ModificarEscenario (esc        );
            } finally {
                // This runs on every path, including when $in is still null because _invoke
                // failed.
                _releaseReply ($in);
            }
  } // ModificarEscenario

  public boolean estoyviva ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("estoyviva", true);
                $in = _invoke ($out);
                // The whole reply body is one boolean.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return estoyviva (        );
            } finally {
                _releaseReply ($in);
            }
  } // estoyviva

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:corba/consola/ConsolaInt:1.0"};

  public String[] _ids ()
  {
    // A copy is returned so callers cannot change the shared id array.
    return (String[])__ids.clone ();
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // A default ORB (null args and properties) parses the string read from the stream, and this
     // proxy then takes over that object's delegate.
     org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // The reference is written as its string form, which readObject parses back.
     String str = org.omg.CORBA.ORB.init (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _ConsolaIntStub
