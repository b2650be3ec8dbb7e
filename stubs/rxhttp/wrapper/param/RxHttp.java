// Stand-in for rxhttp.wrapper.param.RxHttp (the RxHttp library's generated request class; not served
// at the API the code uses). Only what RxhttpUtil calls: a real HTTP client over OkHttp 3 and RxJava 2.
// Relative urls are resolved against RxhttpUtil.baseUrl when the request runs; requests run on
// Schedulers.io(); an HTTP error status ends in onError.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.hx.lib_common.http.RxhttpUtil;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final boolean post;
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    private RxHttp(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    /** The client every request goes through. Debug output is the client's own logging interceptor. */
    public static void init(OkHttpClient okHttpClient, boolean debug) {
        client = okHttpClient;
    }

    public static RxHttp get(String url) {
        return new RxHttp(false, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(true, url);
    }

    /** GET: query parameters; postForm: form fields. */
    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return this;
    }

    /** Makes the form body multipart, with this file as a part. */
    public RxHttp addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Observable<String> asString() {
        return Observable.<String>create(emitter -> {
            try (Response response = execute(buildRequest(null), emitter)) {
                emitter.onNext(response.body().string());
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** The body parsed with Gson into type. */
    public <T> Observable<T> asObject(Class<T> type) {
        return asString().map(body -> GSON.fromJson(body, type));
    }

    /** The body parsed with Gson into type (same as asObject). */
    public <T> Observable<T> asResponse(Class<T> type) {
        return asObject(type);
    }

    /** Sends the request body with upload progress on scheduler; emits the response body. */
    public Observable<String> asUpload(Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return withProgress(emitter -> {
            ProgressCounter counter = new ProgressCounter(emitter);
            try (Response response = execute(buildRequest(counter), emitter)) {
                counter.finish();
                return response.body().string();
            }
        }, progressConsumer, scheduler);
    }

    /** Writes the response body to destPath with download progress on scheduler; emits destPath. */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler scheduler) {
        return withProgress(emitter -> {
            try (Response response = execute(buildRequest(null), emitter)) {
                ResponseBody body = response.body();
                ProgressCounter counter = new ProgressCounter(emitter);
                counter.total = body.contentLength();
                File file = new File(destPath);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (BufferedSource source = body.source(); Sink out = Okio.sink(file)) {
                    Buffer buffer = new Buffer();
                    long read;
                    while ((read = source.read(buffer, 8192)) != -1) {
                        out.write(buffer, read);
                        counter.add(read);
                    }
                }
                counter.finish();
                return destPath;
            }
        }, progressConsumer, scheduler);
    }

    private interface Transfer {
        String run(ObservableEmitter<Object> emitter) throws Exception;
    }

    /** Progress items and the result share one stream; progress goes to the consumer on scheduler. */
    private static Observable<String> withProgress(Transfer transfer, Consumer<Progress> progressConsumer,
                                                   Scheduler scheduler) {
        return Observable.create((ObservableEmitter<Object> emitter) -> {
            try {
                String result = transfer.run(emitter);
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .filter(item -> {
                    if (item instanceof Progress) {
                        progressConsumer.accept((Progress) item);
                        return false;
                    }
                    return true;
                })
                .map(item -> (String) item);
    }

    private static Response execute(Request request, ObservableEmitter<?> emitter) throws IOException {
        Call call = client.newCall(request);
        emitter.setCancellable(call::cancel);
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message() + " " + request.url());
        }
        return response;
    }

    private Request buildRequest(ProgressCounter uploadCounter) {
        HttpUrl httpUrl = HttpUrl.get(resolve(url));
        if (!post) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return new Request.Builder().url(urlBuilder.build()).get().build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            body = multipart.build();
        }
        if (uploadCounter != null) {
            body = new ProgressBody(body, uploadCounter);
        }
        return new Request.Builder().url(httpUrl).post(body).build();
    }

    /** Absolute urls as they are; others appended to RxhttpUtil.baseUrl as it is now. */
    private static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = RxhttpUtil.baseUrl;
        boolean baseSlash = base.endsWith("/");
        boolean urlSlash = url.startsWith("/");
        if (baseSlash && urlSlash) {
            return base + url.substring(1);
        }
        if (!baseSlash && !urlSlash) {
            return base + "/" + url;
        }
        return base + url;
    }

    /** Counts bytes and emits a Progress each time the percentage changes. */
    private static final class ProgressCounter {
        private final ObservableEmitter<Object> emitter;
        long total = -1;
        private long current;
        private int lastPercent = -1;

        ProgressCounter(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        void add(long bytes) {
            current += bytes;
            int percent = total > 0 ? (int) (current * 100 / total) : 0;
            if (percent != lastPercent) {
                lastPercent = percent;
                emitter.onNext(new Progress(percent, current, total));
            }
        }

        /** A finished transfer ends at 100 (also when the length was not known). */
        void finish() {
            if (lastPercent != 100) {
                lastPercent = 100;
                emitter.onNext(new Progress(100, current, total > 0 ? total : current));
            }
        }
    }

    /** Request body that counts the bytes written to the connection. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressCounter counter;

        ProgressBody(RequestBody delegate, ProgressCounter counter) {
            this.delegate = delegate;
            this.counter = counter;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (sink instanceof Buffer) {
                // An in-memory copy (the logging interceptor's), not the upload itself.
                delegate.writeTo(sink);
                return;
            }
            counter.total = delegate.contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    counter.add(byteCount);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
