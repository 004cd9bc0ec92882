package dorvorio;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class currsor
{
   // This method returns the current number of open cursors in the database
   public static int getCurrentOpenCursors(String srvname,String srvport,String sid)
   {
      /* When the query is actually executed, then the query below will
      return back to us a count of how many cursors are currently opened. */
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      Connection myConn =null;

      // Stays -1 when loading the driver, connecting or querying fails, so callers can tell a
      // failure apart from a real count of zero.
      int cursors = -1;
	  String drvstring="";
	  String querystring="";
	  String urlstring="";
	  String username="";
	  String passwd="";



  	    drvstring="oracle.jdbc.driver.OracleDriver";
		querystring="select count(*) AS COUNT from v$open_cursor";
		// Thin URL in host:port:SID form.
		urlstring="jdbc:oracle:thin:@"+srvname+":"+srvport+":"+sid;
		username="system";
		passwd="<PASSWORD>";


	  try
	  {

		      Class.forName(drvstring);
					myConn=DriverManager.getConnection(urlstring,username,passwd);

							System.out.println("THE CURSOR QUERY IS "+querystring);
							pstmt = myConn.prepareStatement(querystring);
							rset = pstmt.executeQuery();
							// A count(*) query yields exactly one row, so cursors keeps -1 only
							// after an error.
							if (rset.next())
						  {
							cursors = rset.getInt("COUNT");
						  }

	  }
	  catch (SQLException ex)
	  {
		System.out.println("SQLException in getCurrentOpenCursors(Connection conn): " + ex);
	  }
	  catch (Exception ex)
    {
        System.out.println("A GENERAL error has occured in getCurrentOpenCursors(Connection conn): " + ex.getMessage());
       	ex.printStackTrace();

    }
	  finally
	  {
		// Closed in reverse order of opening: result set, then statement, then connection.
		try
		{
		  if (rset != null) rset.close();
		  if (pstmt != null) pstmt.close();
		  if (myConn != null) myConn.close();
		}
		catch (SQLException ex)
		{
		  System.out.println("A SQLException error has occured in getCurrentOpenCursors(Connection conn): " + ex.getMessage());
		  ex.printStackTrace();
		}
	  }

      return cursors;
   } // end of getCurrentOpenCursors() method
}
