package cn.torretia.newmymvpkotlin.sleepapi

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads response bodies with Gson. With isAes the body is the sealed message of
 * FH_CipherUtilWithPHP and is decrypted before Gson reads it. Gson's own error text (for example
 * "Expected BEGIN_OBJECT but was NUMBER") reaches onFailure unchanged.
 */
class SleepMGsonConverterFactory private constructor(private val isAes: Boolean) : Converter.Factory() {

    companion object {
        fun create(isAes: Boolean): SleepMGsonConverterFactory {
            return SleepMGsonConverterFactory(isAes)
        }
    }

    private val gson = Gson()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return Converter<ResponseBody, Any> { body ->
            body.use {
                var text = it.string()
                if (isAes) {
                    text = String(FH_CipherUtilWithPHP().decrypt(text))
                }
                gson.fromJson<Any>(text, type)
            }
        }
    }
}
