/*
 * Drives the SDK's request classes against the HTTP server that StubServer starts. Each test gets
 * the base services URL in the @Before method. The tests load a map image layer, map HTTP and
 * JSON-body errors, and choose GET or POST by request length. They also check the token parameter
 * and the referer header, a file download with its progress, and the bytes a multipart form
 * writes. Requests are built or executed with a layer as the resource, and futures are awaited
 * with get().
 */
package com.esri.arcgisruntime.internal.network.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.httpclient.HttpParam;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.network.download.FileDownloadTask;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import it.briritro.moka.server.StubServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's request path (BytesRequest, HttpFetcher, CredentialRefresher) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HttpStackTest {

  /**
   * The base services URL, ending in a slash so that service paths can be appended directly.
   */
  private String mServices;

  @Before
  public void startServer() throws Exception {
    // Runs before every test, so each test sees a started server.
    mServices = StubServer.start().getBaseUrl() + "/arcgis/rest/services/";
  }

  @Test
  public void mapImageLayerLoadsItsSublayersThroughBytesRequest() throws Exception {
    // load waits for the layer to finish loading, so the assertions below see its final status.
    ArcGISMapImageLayer layer = load(new ArcGISMapImageLayer(mServices + "Istruzione/MapServer"));

    assertEquals(LoadStatus.LOADED, layer.getLoadStatus());
    assertEquals("Istruzione", layer.getName());
    List<String> names = new ArrayList<>();
    for (ArcGISSublayer sublayer : layer.getSublayers()) {
      names.add(sublayer.getName());
    }
    // The sublayer names must arrive in the order the server lists them.
    assertEquals(Arrays.asList("Scuole", "Archivio", "Comuni"), names);
  }

  @Test
  public void httpAndEmbeddedJsonErrorsReachTheFuture() throws Exception {
    // For an unknown service, the layer fails to load. The cause is a JsonEmbeddedException
    // carrying the error code and message from the JSON body.
    ArcGISMapImageLayer unknown = load(new ArcGISMapImageLayer(mServices + "Sconosciuto/MapServer"));
    assertEquals(LoadStatus.FAILED_TO_LOAD, unknown.getLoadStatus());
    JsonEmbeddedException embedded = (JsonEmbeddedException) unknown.getLoadError().getCause();
    assertEquals(500, embedded.getCode());
    assertEquals("Service Sconosciuto/MapServer not found", embedded.getMessage());

    // A wrong resource path is an HTTP-level error, and it reaches get() as an ExecutionException
    // wrapping an HttpResponseException with status 404.
    ArcGISMapImageLayer resource = new ArcGISMapImageLayer(mServices + "Istruzione/Sconosciuto");
    try {
      new BytesRequest(resource, null, json(), false).executeAsync().get();
      // This throw is outside the catch's type, so it fails the test if the request succeeds.
      throw new AssertionError("a wrong path must fail");
    } catch (ExecutionException e) {
      assertEquals(404, ((HttpResponseException) e.getCause()).getStatusCode());
    }
  }

  @Test
  public void longRequestsGoAsPostAndShortOnesAsGet() throws Exception {
    ArcGISMapImageLayer resource = new ArcGISMapImageLayer(mServices + "Istruzione/MapServer");
    // buildRequest only builds the request, with nothing sent. A short parameter set goes into the
    // query string of a GET.
    HttpRequest shortRequest = new BytesRequest(resource, null, json(), false).buildRequest();
    assertEquals("GET", shortRequest.getMethod());
    assertTrue(shortRequest.getUrl().endsWith("/MapServer?f=json"));

    Map<String, String> params = json();
    // A where clause padded with 2000 characters makes the request long enough to switch to POST.
    params.put("where", "NOME LIKE '" + String.join("", Collections.nCopies(2000, "a")) + "'");
    BytesRequest longRequest = new BytesRequest(resource, null, params, false);
    HttpRequest post = longRequest.buildRequest();
    assertEquals("POST", post.getMethod());
    // For POST, the URL carries no query string, because the parameters travel in the body.
    assertEquals(mServices + "Istruzione/MapServer", post.getUrl());
    // Executing the POST checks that the server accepts the parameters in the body and answers
    // with the service JSON.
    String answer = new String(longRequest.executeAsync().get(), StandardCharsets.UTF_8);
    assertTrue(answer, answer.contains("\"mapName\":\"Istruzione\""));
  }

  @Test
  public void tokenGoesAsParameterAndRefererDefaultsToTheUserAgent() throws Exception {
    ArcGISMapImageLayer resource = new ArcGISMapImageLayer(mServices + "Istruzione/MapServer");
    BytesRequest request = new BytesRequest(resource, null, json(), false);
    // Once the token is set, the built URL carries it as a token parameter.
    request.setOAuthAccessToken("abc");
    HttpRequest withToken = request.buildRequest();
    assertTrue(withToken.getUrl(), withToken.getUrl().contains("token=abc"));
    // With no referer set, the header takes the runtime's user agent string.
    assertEquals(ArcGISRuntimeEnvironment.getUserAgent(), withToken.getHeaders().get("referer"));

    request.setUseToken(false);
    // Turning the token off drops the parameter even though the token is still stored.
    assertFalse(request.buildRequest().getUrl().contains("token="));
  }

  @Test
  public void fileDownloadWritesTheServedFileAndReportsProgress() throws Exception {
    // The sub directory is never created by the test, so the download has to create it for the
    // write to succeed.
    File file = new File(Files.createTempDirectory("download").toFile(), "sub/istruzione.json");
    ArcGISMapImageLayer resource = new ArcGISMapImageLayer(mServices + "Istruzione/MapServer");
    // Progress calls may come from another thread, so the list is synchronised.
    List<long[]> progress = Collections.synchronizedList(new ArrayList<>());
    FileDownloadTask task = new FileDownloadTask(resource, resource.getUri(), json(), file.getPath());
    task.setProgressListener((loaded, total) -> progress.add(new long[] {loaded, total}));

    task.downloadAsync().get();

    // The same resource is fetched directly to get the bytes the file must match.
    byte[] expected = new BytesRequest(resource, null, json(), false).getResult();
    assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    long[] last = progress.get(progress.size() - 1);
    // The last progress report must have loaded equal to total, both equal to the file length.
    assertArrayEquals(new long[] {expected.length, expected.length}, last);
  }

  @Test
  public void multipartFormWritesParametersThenFileParts() throws Exception {
    List<HttpParam> params = new ArrayList<>();
    params.add(new BasicParam("f", "json"));
    // The form gets the plain parameters first and the file parts in the order they are added.
    MultipartForm form = new MultipartForm(params);
    form.addFilePart("thumbnail", "image/png", "scuola.png", new byte[] {'P', 'N', 'G'});
    form.addFilePart("text", null, "note.txt", new byte[] {'o', 'k'});
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    form.writeTo(out);

    // The boundary is fixed, so the expected body can be written out literally.
    assertEquals("multipart/form-data; boundary=boundary_AaB03x", form.getContentType().getValue());
    // Plain parameters come first, then file parts in insertion order. A null content type leaves
    // out the Content-Type line. The closing boundary ends with two extra dashes.
    assertEquals("--boundary_AaB03x\r\nContent-Disposition: form-data; name=\"f\"\r\n\r\njson\r\n"
        + "--boundary_AaB03x\r\nContent-Disposition: form-data; name=\"thumbnail\"; filename=\"scuola.png\"\r\n"
        + "Content-Type: image/png\r\n\r\nPNG\r\n"
        + "--boundary_AaB03x\r\nContent-Disposition: form-data; name=\"text\"; filename=\"note.txt\"\r\n\r\nok\r\n"
        + "--boundary_AaB03x--\r\n", out.toString("UTF-8"));
  }

  /**
   * A new map each call lets a test add parameters without affecting the others.
   */
  private static Map<String, String> json() {
    Map<String, String> params = new HashMap<>();
    params.put("f", "json");
    return params;
  }

  /** Loads the layer and waits for it, running the main looper meanwhile. */
  private static ArcGISMapImageLayer load(ArcGISMapImageLayer layer) throws InterruptedException {
    // loadAsync returns at once, and the load's callbacks are posted to the main looper.
    layer.loadAsync();
    // Polls for up to 250 rounds of 20 ms, about 5 seconds, while the status is LOADING. Each
    // round runs the main looper's pending tasks so that the load can move forward under
    // Robolectric.
    for (int i = 0; i < 250 && layer.getLoadStatus() == LoadStatus.LOADING; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // One last idle runs callbacks posted after the status changed. The layer is returned even if
    // it is still loading after the time runs out.
    shadowOf(Looper.getMainLooper()).idle();
    return layer;
  }
}
