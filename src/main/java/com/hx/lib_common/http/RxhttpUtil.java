/*
 * Wraps the RxHttp library so screens can make GET, form POST, upload and download requests
 * through plain callbacks. One of the init methods must run first: it builds the shared OkHttp
 * client and hands it to RxHttp. Each request method picks a parser, switches results to the
 * Android main thread, and binds the subscription to the given activity's lifecycle through
 * RxLife. It then relays the RxJava Observer events to one of the three callback interfaces at the
 * end of the class. The singleton instance holds no fields of its own; the only shared state is
 * the static baseUrl.
 */
package com.hx.lib_common.http;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

/**
 * 网络请求
 */
public class RxhttpUtil {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile RxhttpUtil instance = null;
    /**
     * Static and mutable; init replaces it only when given a non-empty URL, and otherwise this
     * default stays.
     */
    public  static  String baseUrl="https://www.appmaker.example/";
    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static RxhttpUtil getInstance() {
        if (instance == null) {
            synchronized(RxhttpUtil.class) {
                if (instance == null) {
                    instance = new RxhttpUtil();
                }
            }
        }
        return instance;
    }
    public static void init(boolean isdebug,String url) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so init(true, null)
        // keeps the current baseUrl but still rebuilds the client.
        if (!TextUtils.isEmpty(url)){
            baseUrl=url;
        }
        setOkhttp(isdebug);
    }
    public static void init(boolean isdebug) {

        setOkhttp(isdebug);
    }
    /**
     * Each call builds a new OkHttpClient and re-initialises RxHttp with it, so a second init
     * replaces the earlier client settings.
     */
    private static void setOkhttp(boolean isdebug) {
            //创建okhttp实例
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    //设置读取超时时间
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    //设置写的超时时间
                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                    //设置连接超时时间
                    .connectTimeout(30000, TimeUnit.MILLISECONDS);
            //日志调试框，只在调试时输出请求内容
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY logs full requests and responses, headers included; NONE keeps the interceptor
            // in place but logs nothing.
            interceptor.setLevel(isdebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            builder.addInterceptor(interceptor);
            // The debug flag is also handed to RxHttp, so the library's own logging follows the
            // same switch.
            RxHttp.init(builder.build(), isdebug);

    }

    /**
     * get方式
     *
     * @param url
     * @param activity
     * @param httpCallBack
     */
    public void get(String url, FragmentActivity activity, final RxHttpCallBack httpCallBack) {
        // Emits the raw body as one String. The callbacks run in this order: onStart at
        // subscription, onSuccess with the body, then onFinish on completion. On failure onError
        // gets the exception message instead and onFinish is never called, so anything shown in
        // onStart must be undone in both places.
        RxHttp.get(url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                                    httpCallBack.onStart();
                               }

                               @Override
                               public void onNext(String s) {
                                    httpCallBack.onSuccess(s);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // getMessage may return null, so onError implementations must
                                   // accept a null message.
                                   httpCallBack.onError(e.getMessage());
                               }

                               @Override
                               public void onComplete() {
                                    httpCallBack.onFinish();
                               }
                           }
                );
    }

    /**
     * get方式
     *
     * @param url
     * @param params
     * @param activity
     * @param httpCallBack
     */
    public void get(String url, Map<String, String> params, FragmentActivity activity, final RxHttpCallBack httpCallBack) {
        // Same flow as the plain get, with each map entry added as a query parameter before the
        // request is sent.
        RxHttp.get(url)
                .addAll(params).asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(
                        new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                httpCallBack.onStart();
                            }

                            @Override
                            public void onNext(String s) {
                                httpCallBack.onSuccess(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                httpCallBack.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                httpCallBack.onFinish();
                            }
                        }
                );
    }


    public void get(String url, Map<String, String> params, RxBaseResponse rxBaseResponse, FragmentActivity activity, final RxHttpResponse rxHttpResponse) {
        // The rxBaseResponse argument supplies only its runtime class, which asResponse uses as
        // the parse target; the instance's field values are ignored. Because the class comes from
        // the instance, passing a subclass instance makes that subclass the target.
        RxHttp.get(url)
                .addAll(params)
                .asResponse(rxBaseResponse.getClass())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(
                        new Observer<RxBaseResponse>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                rxHttpResponse.onStart();
                            }

                            @Override
                            public void onNext(RxBaseResponse response) {
                                // The parsed object arrives typed as RxBaseResponse, so a caller
                                // that needs subclass fields must cast it back.
                                rxHttpResponse.onSuccess(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                rxHttpResponse.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                rxHttpResponse.onFinish();
                            }
                        }
                );
    }



    /**
     * post方式
     *
     * @param url
     * @param queryMap
     * @param activity
     * @param httpCallBack
     */
    public void post(String url, Map<String, String> queryMap, FragmentActivity activity, final RxHttpCallBack httpCallBack) {
        // Sends the map as a form-encoded body rather than as query parameters; the reply text
        // reaches onSuccess unparsed.
        RxHttp.postForm(url).addAll(queryMap)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(

                        new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                httpCallBack.onStart();
                            }

                            @Override
                            public void onNext(String s) {
                                httpCallBack.onSuccess(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                httpCallBack.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                httpCallBack.onFinish();
                            }
                        }
                );
    }



    /**
     * post方式
     * @param url
     * @param queryMap
     * @param rxBaseResponse
     * @param activity
     * @param httpCallBack
     */
    public void post(String url, Map<String, String> queryMap, RxBaseResponse rxBaseResponse, FragmentActivity activity, final RxHttpResponse httpCallBack) {
        // Unlike the GET overload, which uses asResponse, this one uses asObject, so the whole
        // body is parsed directly into the class of rxBaseResponse.
        RxHttp.postForm(url).addAll(queryMap)
                .asObject(rxBaseResponse.getClass())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(
                        new Observer<RxBaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                httpCallBack.onStart();
                            }

                            @Override
                            public void onNext(RxBaseResponse s) {
                                httpCallBack.onSuccess(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                httpCallBack.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                httpCallBack.onFinish();
                            }
                        }
                );
    }
    /**
     * postFrom
     * @param url
     * @param activity
     * @param httpCallBack
     */
    public void postFrom(String url,Map<String, Object> paramsBody, FragmentActivity activity, final RxHttpCallBack httpCallBack) {
        // Writes three fixed fields into the caller's own map before sending, overwriting any
        // entries with those keys. The map must therefore be mutable, and the caller still sees
        // the added entries afterwards. For example, a map holding a single phone entry goes out
        // with four fields.
        paramsBody.put("appid",BuildConfig.app_id);
        paramsBody.put("channelid",BuildConfig.CHANNEL_ID);
        paramsBody.put("equipment","hw");
        RxHttp.postForm(url).addAll(paramsBody)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(
                        new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                httpCallBack.onStart();
                            }

                            @Override
                            public void onNext(String s) {
                                httpCallBack.onSuccess(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                httpCallBack.onError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                httpCallBack.onFinish();
                            }
                        }
                );
    }

    /**
     * 上传图片
     *
     * @param activity
     * @param rxhttpFile
     */
    public void uploadFile(String url, int size,String key, String path, FragmentActivity activity, RxHttpFile rxhttpFile){
        // A fresh map is built here, so unlike postFrom nothing the caller owns is modified.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appid",BuildConfig.app_id);
        params.put("channelid",BuildConfig.CHANNEL_ID);
        // Reads the stored user id and sends 0 when none has been saved under USERID.
        params.put("userid",MMKVUtils.getInt(AppConstant.SPKey.USERID,0));
        params.put("equipment","hw");
        // Passes the caller's size limit to the server as maxsize; the client itself never checks
        // the file against it.
        params.put("maxsize",size);
        // Attaches the file at path under the form field name given by key, alongside the fixed
        // fields.
        RxHttp.postForm(url)
                .addAll(params)
                .addFile(key, new File(path))    //添加单个文件
                .asUpload(new Consumer<Progress>() {
                    @Override
                    public void accept(Progress progress) throws Exception {
                        // Progress events are delivered on the main thread, so onProgress can
                        // update views directly.
                        rxhttpFile.onProgress (progress.getProgress (), progress.getCurrentSize (), progress.getTotalSize ());
                    }
                }, AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxhttpFile.onFileStart();
                    }

                    @Override
                    public void onNext(String s) {
                        // Receives the server's response body once the upload has finished.
                        rxhttpFile.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        rxhttpFile.onError( e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        rxhttpFile.onFinish();
                    }
                });
    }

    /**
     * @param url
     * @param filePath 文件下载后存放的地址(含文件名)
     * @param activity
     * @param httpFile
     */
    public void downloadFile(String url, String filePath, FragmentActivity activity, RxHttpFile httpFile) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appid",BuildConfig.app_id);
        params.put("channelid",BuildConfig.CHANNEL_ID);
        params.put("equipment","hw");
        // The fixed fields travel as query parameters, and no user id is sent for downloads. The
        // file is written to filePath, which must include the file name and point into a writable
        // directory.
        RxHttp.get(url)
                .addAll(params)
                   .asDownload(filePath,//设置文件下载后存放的地址(含文件名)
                        new Consumer<Progress>() {
                            @Override
                            public void accept(Progress progress) throws Exception {
                                // Same progress relay as uploadFile, also delivered on the main
                                // thread.
                                httpFile.onProgress (progress.getProgress (), progress.getCurrentSize (), progress.getTotalSize ());
                                }
                        }, AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        httpFile.onFileStart();
                    }

                    @Override
                    public void onNext(String s) {
                        // For a download the emitted String is the local path of the saved file,
                        // not a response body.
                        httpFile.onSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        httpFile.onError( e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        httpFile.onFinish();
                    }
                });
    }
    /**
     * Callback set for uploads and downloads: onFileStart once, onProgress repeatedly on the main
     * thread, then onSuccess and onFinish, or onError alone on failure. For example, halfway
     * through a 2048-byte file onProgress gets currentSize 1024 and total 2048.
     */
    public interface RxHttpFile {
         void onFileStart();

        void onProgress(int progress, long currentSize, long total);

         void onSuccess(String result);

         void onError(String msg);

         void onFinish();
    }
    /**
     * Callback set for requests parsed into an RxBaseResponse class; start, success, error and
     * finish follow the same order as RxHttpCallBack.
     */
    public interface RxHttpResponse {
         void onStart();

        void onSuccess(RxBaseResponse response);

         void onError(String msg);
         void onFinish();
    }
    /**
     * Callback set for requests that return the raw body as a String.
     */
    public interface RxHttpCallBack {
         void onStart();

         void onSuccess(String result);

         void onError(String msg);

         void onFinish();
    }

}
