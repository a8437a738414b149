package cn.torretia.newmymvpkotlin.sleepapi;

import android.os.Build;
import android.util.Log;

import java.util.Locale;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class InterceptorUtil {
    public static String TAG="TMgInterceptorUtil";
    /**
     * BASIC logs only the request and response lines, not headers or bodies.
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message ->
                Log.d(TAG, "LogInterceptor() called :"+message));
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;

    }


    public static Interceptor  tokenInterceptor ()
    {

        // Every request is rebuilt as a POST with a single form field, APIDATA. Its value is the
        // encrypted JSON of the fixed client fields, device info and all URL query parameters. The
        // original method, headers and body are dropped, while the URL keeps its query.
        return   chain -> {
            Request request = chain.request();

            HttpUrl httpUrl = request.url();
            Set<String> parameterNames = httpUrl.queryParameterNames();

            JSONObject jsonObject=new JSONObject();
            String apiData="";
            try {
                jsonObject.put("user_id","0");
                jsonObject.put("token","0");
                jsonObject.put("package_name", "com.qhs.iclock");
                jsonObject.put("version", "6.7.8");
                jsonObject.put("channel",  "vivo");
                //设备信息
                String deviceBrand = Build.BRAND;//手机厂商
                String deviceModel = Build.MODEL; //手机型号
                String deviceSdkVersion = Build.VERSION.RELEASE; //系统版本
                jsonObject.put("brand",  deviceBrand);
                jsonObject.put("model", deviceModel);
                jsonObject.put("os_version", deviceSdkVersion);
                // Any country code other than "zh" or "CN" is sent as "en".
                String lang=Locale.getDefault().getCountry();

                jsonObject.put("lang",(lang.equals("zh")||lang.equals("CN"))?"zh":"en");

                // Query parameters are written last, so they override fixed keys with the same
                // name. For a repeated name, only its first value is kept.
                for (String name : parameterNames) {
                    jsonObject.put(name,httpUrl.queryParameter(name)     ) ;
                }
                apiData= new FH_CipherUtilWithPHP().encrypt(jsonObject.toString().getBytes());
            } catch (JSONException e) {
                e.printStackTrace();
                apiData="";
            }

            FormBody.Builder builderNew = new FormBody.Builder();
            builderNew.add("APIDATA", apiData);
            Request requestNew = new Request.Builder().url(request.url())
                    .post(builderNew.build())
                    .build();

            return chain.proceed(requestNew);
        };

    }

    /**
     * Copies the form fields into the query and adds the fixed fields plus noAes=1, keeping the
     * body. The request must carry a FormBody, or the cast fails.
     */
    public static Interceptor  tokenInterceptor_NoAes (){

        return   chain -> {
            Request request = chain.request();
            HttpUrl.Builder builder = request.url().newBuilder();
            FormBody formBody=(FormBody)request.body() ;
            int size=formBody.size();
            for(int i=0;i<size;i++){
                builder.addQueryParameter(formBody.name(i),formBody.value(i));
            }
            builder.addQueryParameter("user_id", "null")
                    .addQueryParameter("token", "null").addQueryParameter("package_name", "com.qhs.iclock")
                    .addQueryParameter("version", "6.7.8").addQueryParameter("channel", "vivo")
                    .addQueryParameter("noAes","1");
            HttpUrl httpUrl = builder.build();

            Request requestNew = request.newBuilder().method(request.method(), request.body()).url(httpUrl).build();
            return chain.proceed(requestNew);
        };

    }

/**
 * Returns a copy with the same method, body and URL.
 */
private  Request addParam(Request request) {
    HttpUrl.Builder urlBuilder = request.url().newBuilder();
    return request.newBuilder()
            .method(request.method(), request.body())//这里可以替换为你要传的body
            .url(urlBuilder.build())
            .build();

}

}
