package dorvorio;

// Prints the open cursor count of the stand-in server at host, port and SID.
public final class example
{
   public static void main(String[] args) throws Exception
   {
      Class.forName("OracleServer");
      System.out.println(currsor.getCurrentOpenCursors(args[0], args[1], args[2]));
   }
}
