// Stand-in for an Oracle server: a JDBC driver that serves jdbc:oracle:thin:@host:port:SID from an
// in-memory H2 database named after host:port:SID, kept while the JVM lives, holding v$open_cursor.
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public final class OracleServer implements Driver
{
   static
   {
      try
      {
         DriverManager.registerDriver(new OracleServer());
      }
      catch (SQLException ex)
      {
         throw new ExceptionInInitializerError(ex);
      }
   }

   public Connection connect(String url, Properties info) throws SQLException
   {
      if (!acceptsURL(url))
      {
         return null;
      }
      // The info properties are ignored here, so no user or password is checked, unlike Oracle's
      // thin driver.
      Connection conn = DriverManager.getConnection("jdbc:h2:mem:" + url.substring(url.indexOf('@') + 1) + ";DB_CLOSE_DELAY=-1");
      try (Statement stmt = conn.createStatement())
      {
         // Here v$open_cursor is an ordinary writable table, unlike Oracle, where it is a
         // read-only dynamic view.
         stmt.execute("create table if not exists v$open_cursor (sql_text varchar(1000))");
      }
      return conn;
   }

   public boolean acceptsURL(String url)
   {
      return url.matches("jdbc:oracle:thin:@[^:]+:\\d+:\\w+");
   }

   public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
   public int getMajorVersion() { return 1; }
   public int getMinorVersion() { return 0; }
   public boolean jdbcCompliant() { return false; }
   public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
