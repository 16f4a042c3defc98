// Stands in for the gateway http://gateway.example/gateway.php: a small HTTP server on 127.0.0.1
// that the JVM's http proxy settings point at (start() sets them), so the app's URLs stay as they are.
package gateway;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GatewayServer implements Runnable {
	// The apps it promotes (act 100), in turn.
	public static final String[] APPS = { "com.example.jewels", "com.example.farm", "com.example.racing" };
	// Everything received: {"act": N, "data": {...}}.
	public static final List<JSONObject> received = new ArrayList<JSONObject>();
	public static int port;
	private static ServerSocket server;
	private static int next;

	// Starts once (later calls only set the proxy again); returns the port.
	public static synchronized int start() throws Exception {
		if (server == null) {
			server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
			port = server.getLocalPort();
			Thread t = new Thread(new GatewayServer(), "gateway");
			t.setDaemon(true);
			t.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		return port;
	}

	// The data of the requests received with this act.
	public static synchronized List<JSONObject> received(int act) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (JSONObject o : received) {
			if (o.optInt("act") == act) l.add(o.optJSONObject("data"));
		}
		return l;
	}

	public void run() {
		while (true) {
			try (Socket s = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
				// "GET http://gateway.example/gateway.php?act=N&data=...&test=1 HTTP/1.1"
				String line = in.readLine(), h = line;
				while (h != null && h.length() > 0) h = in.readLine();
				String body;
				try {
					body = answer(line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' ')));
				} catch (Exception e) {
					body = "{\"result\":\"error\"}";
				}
				byte[] b = body.getBytes("UTF-8");
				OutputStream out = s.getOutputStream();
				out.write(("HTTP/1.0 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
						+ b.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
				out.write(b);
				out.flush();
			} catch (Exception e) {
				if (server.isClosed()) return;
			}
		}
	}

	static synchronized String answer(String target) throws Exception {
		String q = target.substring(target.indexOf('?') + 1);
		int a = q.indexOf("act="), d = q.indexOf("&data="), t = q.lastIndexOf("&test=");
		int act = Integer.parseInt(q.substring(a + 4, d > a ? d : q.length()));
		String data = d < 0 ? "{}" : URLDecoder.decode(q.substring(d + 6, t > d ? t : q.length()), "UTF-8");
		// The JSON may be wrapped in [ ].
		JSONObject o = data.startsWith("[") ? new JSONArray(data).getJSONObject(0) : new JSONObject(data);
		received.add(new JSONObject().put("act", act).put("data", o));
		JSONObject r = new JSONObject().put("result", "ok");
		if (act == 100) {
			String asker = o.optString("packname");
			for (int i = 0; i < APPS.length; i++) {
				String app = APPS[next++ % APPS.length];
				if (!app.equals(asker)) {
					return r.put("packname", app).put("url", "http://gateway.example/page.php?id=" + app).toString();
				}
			}
		}
		return r.toString();
	}
}
