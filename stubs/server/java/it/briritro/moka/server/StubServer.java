/*
 * Stand-in for the two servers the app talks to (the catalogue REST and the map-service REST),
 * one small HTTP server on this machine. Every answer is computed from the files in stubs/server/data.
 */
package it.briritro.moka.server;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

public final class StubServer {

  /** The port that R.string.moka_service and R.string.geocode_url name. */
  public static final int PORT = 8089;

  private static StubServer sInstance;

  private final HttpServer mServer;
  private final String mBaseUrl;
  private final File mDataDir;

  private StubServer(int port, File dataDir) throws IOException {
    mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    mBaseUrl = "http://localhost:" + port;
    mDataDir = dataDir;
    mServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    mServer.createContext("/arcgis/rest/services/", new MapServiceHandler(this));
    mServer.createContext("/arcgis/services/", new MapServiceHandler(this));
    mServer.createContext("/arcgis/rest/services/Locator/GeocodeServer", new GeocodeHandler(this));
    mServer.createContext("/moka/", new CatalogueHandler(this));
    mServer.start();
  }

  /** Starts the server on {@link #PORT} with the data in stubs/server/data, once per JVM. */
  public static synchronized StubServer start() throws IOException {
    if (sInstance == null) {
      sInstance = new StubServer(PORT, new File("stubs/server/data"));
    }
    return sInstance;
  }

  public String getBaseUrl() {
    return mBaseUrl;
  }

  public File getDataDir() {
    return mDataDir;
  }

  public static void main(String[] args) throws Exception {
    StubServer server = start();
    System.out.println("stand-in server at " + server.getBaseUrl());
    Thread.currentThread().join();
  }
}
