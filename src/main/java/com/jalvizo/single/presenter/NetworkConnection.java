/*
 * Sends a request body to a URL over HTTP and returns the response body as a String. serverRequest
 * opens the connection, writes data_ as the output, then hands the input stream to readStream,
 * which collects the bytes into a string. Every failure is caught and printed, so the caller gets
 * an empty string rather than an exception.
 */
package com.jalvizo.single.presenter;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetworkConnection {
    private final static String TAG = "NetworkConnection";

    /**
     * Reads one byte at a time until -1 and decodes the bytes with the platform default charset.
     * On an IOException the bytes read so far are dropped and "" is returned.
     */
    private static String readStream(InputStream inputStream_) {
        String response_ = "";
        try {
            ByteArrayOutputStream bao_ = new ByteArrayOutputStream();
            int i = inputStream_.read();
            while (i != -1) {
                bao_.write(i);
                i = inputStream_.read();
            }
            response_ = bao_.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response_;
    }

    public String serverRequest(String data_, String url_) {
        // The URL is used as the log tag and the request body as the message.
        Log.w(url_, data_);
        String response_ = "";
        URL url;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(url_);
            urlConnection = (HttpURLConnection) url.openConnection();

            // Enabling output makes HttpURLConnection send a POST instead of the default GET.
            urlConnection.setDoOutput(true);

            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            urlConnection.connect();

            DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
            // getBytes() encodes with the platform default charset, the same charset readStream
            // uses to decode.
            os.write(data_.getBytes());
            os.flush();
            os.close();

            // getInputStream throws IOException for HTTP error statuses, so an error response body
            // is never read and "" is returned.
            BufferedInputStream is = new BufferedInputStream(urlConnection.getInputStream());
            response_ = readStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path once a connection exists, including after a failure.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return response_;
    }
}
