/*
 * Downloads a page over HTTP with Apache HttpClient, strips its line breaks and pulls one regex
 * group out of it. The splash screen calls getBlogNetDate to read its section of the config page.
 * Each download builds a new client and shuts its connection manager down afterwards.
 */
package brirovel.jianxue;

import android.util.Log;

import java.io.IOException;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HGHUVaDMethod {
    public static String getBlogNetDate(String url, String REGEX) {
        String value = null;
        // http_get returns "" on a non-200 status or an IOException, so the pattern finds nothing
        // and the method returns null.
        String html = http_get(url);
        html=removeRN(html);
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(html);
        // 取最后一个匹配的第一组
        while (matcher.find()) {
            // Each match is logged under tag "fym" and overwrites value, so with matches "X" then
            // "Y" the result is "Y".
            MatchResult mr = matcher.toMatchResult();
            Log.i("fym", mr.group(1));
            value=mr.group(1);
        }
        return value;
    }
    /**
     * 去掉所有的换行符（\r\n 和 \n）
     * @param str
     * @return
     */
    public static String removeRN(String str){
        // "\r\n" is removed before a lone "\n", so a lone "\r" survives both steps.
        str = str.replaceAll("\r\n","");
        str = str.replaceAll("\n","");
        return str;
    }
    /**
     * 获取网页源码
     * @param url
     */
    public static String http_get(String url) {
        HttpClient client = getHttpClient();
        String result = "";
        try {
            HttpGet get = new HttpGet(url);

            // execute blocks, and Android forbids network calls on the main thread, so callers
            // must run this on a worker thread, as the splash screen does.
            HttpResponse response = client.execute(get);

            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                byte[] bs = EntityUtils.toByteArray(response.getEntity());
                if (bs != null) {
                    // The body is always decoded as UTF-8, whatever charset the server declares.
                    result = new String(bs, "utf-8");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        client.getConnectionManager().shutdown();
        return result;
    }
    /**
     * 创建http客户端
     *
     * @return
     */
    public static HttpClient getHttpClient() {
        BasicHttpParams params = new BasicHttpParams();

        // 设置超时时间
        HttpConnectionParams.setConnectionTimeout(params, 6 * 1000);
        // Connecting may take up to 6 seconds, and each read may wait up to 30 seconds for data.
        HttpConnectionParams.setSoTimeout(params, 30 * 1000);
        return new DefaultHttpClient(params);
    }
}
