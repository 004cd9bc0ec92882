/*
 * Seeds two rows into v$open_cursor through the registered Oracle-URL driver, then expects
 * currsor.getCurrentOpenCursors to count them for a full host, port and SID, and to give -1 when
 * the port is empty.
 */
package dorvorio;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import org.junit.Test;

public class currsorTest
{
   @Test
   public void countsOpenCursorsOrReturnsMinusOne() throws Exception
   {
      // Loading the class runs its static block, which registers the driver; without it
      // DriverManager has no driver for the Oracle URL.
      Class.forName("OracleServer");
      try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:XE");
           PreparedStatement insert = conn.prepareStatement("insert into v$open_cursor values (?), (?)"))
      {
         insert.setString(1, "select 1 from dual");
         insert.setString(2, "select 2 from dual");
         insert.executeUpdate();
      }
      // The two rows inserted above are why 2 is expected.
      assertEquals(2, currsor.getCurrentOpenCursors("localhost", "1521", "XE"));
      assertEquals(-1, currsor.getCurrentOpenCursors("localhost", "", "XE"));
   }
}
