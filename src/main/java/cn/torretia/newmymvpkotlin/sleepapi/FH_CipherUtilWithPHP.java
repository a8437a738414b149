package cn.torretia.newmymvpkotlin.sleepapi;

import android.util.Base64;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sealed message format: base64 JSON of iv, value (AES/CBC ciphertext) and mac (lowercase hex
 * HMAC-SHA256). One key serves both AES and HMAC.
 */
public class FH_CipherUtilWithPHP {
    /**
     * The default constructor reads this at construction time, so a change only affects instances
     * created afterwards. The decoded key must be 16, 24 or 32 bytes for AES.
     */
    public static   String base64Key="+ZsQLNEhVWcLj+mf8ygVjFq7zGsEeAUMKOLrK1piZPY=";
    private static final String TAG ="FH_CipherUtilWithPHP" ;
    private byte[] mKey;
    private static final String AES_MODE = "AES/CBC/PKCS5PADDING";

    public FH_CipherUtilWithPHP(byte[] mKey) {
        this.mKey = mKey;
    }

    public FH_CipherUtilWithPHP() {
        this.mKey = decode(base64Key);
    }

    /**
     * base64编码
     */
    private String encode(byte input[]) {
        return Base64.encodeToString(input,Base64.NO_WRAP);
    }

    /**
     * base64解码
     */
    private byte[] decode(String input) {
        return Base64.decode(input,Base64.NO_WRAP);
    }

    /**
     * 加密数据，产生message JSONObject
     */
    public String encrypt(byte[] input) {
        // A fresh random IV is used for each message.
        byte[] iv=getRandomIV();
        byte[] encrypt = aesCipher(Cipher.ENCRYPT_MODE , input, mKey, iv);
        Message message=new Message(iv,encrypt);
        return message.getRequestData();
    }



    /**
     * 解密数据
     */
    public byte[] decrypt(String message) {
        try {
            // The outer envelope is URL-safe base64, matching getRequestData. The iv and value
            // inside use standard base64.
            JSONObject jsonObject = new JSONObject(new String(Base64.decode( message,Base64.URL_SAFE)));
            String iv = jsonObject.getString("iv");
            String value = jsonObject.getString("value");
            String mac = jsonObject.getString("mac");
            Message message1=new Message(iv, value , mac);
            //验证数据是否为网络正确数据
            if ( message1.validMac()){
                return aesCipher(Cipher.DECRYPT_MODE, decode( value), mKey, decode(iv));
            }
            Log.d(TAG, "decrypt: validMac false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  null;
    }

    public class Message{
                String iv;
        String value;
        String mac;

        public Message( byte[] iv, byte[] value) {
            this.iv = encode(iv);
            this.value = encode(value);
            // The MAC covers the concatenated base64 strings iv+value, not the raw bytes. The
            // other side must compute it the same way.
            this.mac = toLowerCaseHexString(getMAC((this.iv + this.value).getBytes(), mKey));
        }
        public Message(String iv, String value, String mac ) {
            this.iv = iv;
            this.value = value;
            this.mac = mac;
        }

        public String  getRequestData(){
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("iv",iv);
                jsonObject.put("value",value);
                jsonObject.put("mac",mac);
                // No line breaks are added, and '-' and '_' replace '+' and '/'.
                return  Base64.encodeToString(jsonObject.toString().getBytes(),Base64.URL_SAFE|Base64.NO_WRAP);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return  null;
        }
        /**
         * Both the recomputed and the received mac are HMAC'd again under a one-off random key.
         * This makes both sides equal-length digests before the constant-time compare.
         */
        public boolean validMac() {
            byte[] bytesTest = getRandomIV();
            byte[] bytesData_new = getMAC(toLowerCaseHexString(getMAC((iv + value).getBytes(), mKey)).getBytes(), bytesTest);
            byte[] bytesMac = getMAC(mac.getBytes(), bytesTest);
            return MessageDigest.isEqual(bytesData_new, bytesMac);
        }

    }

    /**
     * aes加密
     * @param mode 加密模式 加密还是解密 Cipher.ENCRYPT_MODE/Cipher.DECRYPT_MODE
     * @param bytesData  数据
     * @param bytesKey  密钥
     * @param ivData    iv偏移向量
     * @return 返回加密或解密后的字节数据
     */
    private byte[] aesCipher(int mode ,byte[] bytesData, byte[] bytesKey, byte[] ivData) {
        byte[] bytesReturn = null;
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            SecretKeySpec aesKey = new SecretKeySpec(bytesKey, cipher.getAlgorithm());
            IvParameterSpec iv = new IvParameterSpec(ivData);
            cipher.init( mode , aesKey, iv);
            bytesReturn = cipher.doFinal(bytesData);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return  bytesReturn;
    }


    /**
     * 生成加密数据后的iv
     * @return byte数组
     */
    private byte[] getRandomIV() {
        SecureRandom secureRandom = new SecureRandom();
        // 16 bytes is the AES block size that CBC requires for the IV.
        byte iv[] = new byte[16];
        secureRandom.nextBytes(iv);
        return iv;
    }




    /**
     * 获取消息验证码
     */
    private byte[] getMAC(byte[] bytesData, byte[] bytesKey) {
        // Returns null if the algorithm or key is rejected. toLowerCaseHexString turns null into
        // "".
        byte[] bytesReturn = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec sp = new SecretKeySpec(bytesKey, mac.getAlgorithm());
            mac.init(sp);
            bytesReturn = mac.doFinal(bytesData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return bytesReturn;
    }

    /**
     * 字节数组转成16进制，字母小写，方面mac验证
     */
    private String toLowerCaseHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask gives 0..255 and the pad keeps two digits per byte. For example, -1 becomes
            // "ff" and 10 becomes "0a".
            int value = b & 0xFF;
            if (value < 0x10) {
                builder.append('0');//小于16用0补位
            }
            builder.append(Integer.toHexString(value));
        }
        return builder.toString();
    }
}
