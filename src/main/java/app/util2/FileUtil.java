/*
 * Static helpers for Android file and image work: Base64 to and from files and bitmaps, reading
 * whole files and assets into memory, bitmap conversions, saving a JPEG into the media store,
 * building a picker dialog and looking up the status bar height. The methods do not depend on one
 * another. Most catch and log their own exceptions and return null, an empty string or false,
 * while readFileBytes throws IOException to its caller.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.zaltedex.tuition.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public class FileUtil {

	public static final String TAG = "FileUtil";

	public static OnPickListener pickListener;

	public interface OnPickListener {

		public void onPick(int value);

	}


    /**
     * The selection callback passes only the first-column index to listener; the listener is
     * captured by the lambda rather than stored in pickListener, and taps outside do not dismiss
     * the picker.
     */
    public static OptionsPickerView buildPicker(Context context, List<?> items, OnPickListener listener) {

		OptionsPickerView picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> listener.onPick(options1)).setContentTextSize(20).setSelectOptions(0, 1).setTitleColor(R.color.color_f9f9f9).isRestoreItem(true).isCenterLabel(false).setOutSideCancelable(false).build();

		picker.setPicker(items);

		return picker;
    }

	public static File saveAmrFromBase64(String amrBase64) {
		FileOutputStream fos = null;
		File file = null;
		try {
			// The path is fixed, and FileOutputStream truncates, so each call replaces the
			// previous recording.
			file = new File(Environment.getExternalStorageDirectory(), "/Petssions/record/testFile.amr");
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}

			// Base64.decode throws IllegalArgumentException on malformed input, which goes to the
			// caller because only IOException is caught here.
			byte[] data = Base64.decode(amrBase64, Base64.NO_WRAP);

			ByteArrayInputStream in = new ByteArrayInputStream(data);
			byte[] buffer = new byte[1024];
			int length = 0;
			fos = new FileOutputStream(file);
			while ((length = in.read(buffer)) != -1) {
				fos.write(buffer, 0, length);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Nothing whole was written.
			return null;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// On IOException the error is logged and null is returned instead of an empty or partly
		// written file.
		return file;
	}


	/**
	 * Reads in 1024-byte chunks until read returns -1, so an empty file yields an empty array and
	 * a missing file throws FileNotFoundException.
	 */
	public static byte[] readFileBytes(String path) throws IOException {
		FileInputStream ins      = new FileInputStream(path);// 打开FileInputStream
		ByteArrayOutputStream os = new ByteArrayOutputStream();// 新建一个 ByteArrayOutputStream
		byte[] bb = new byte [1024]; // new 一个字节数组，用于每次存放读取的内容
		int len;

		while(-1 !=(len = ins.read(bb))){
			os.write(bb,0,len);// 将读取的内容，写入到输出流当中
		}
		os.close();
		ins.close();
		return os.toByteArray();// 返回整个输出流的内容，是一个数组
	}

    /**
     * Looks up the platform's internal status_bar_height dimen id by reflection and converts it to
     * pixels; if any reflective step or lookup fails, the app's margin_dp25 dimension is used.
     */
    public static int getStatusBarHeight(Context context) {
		int statusBarHeight;
		try {
			@SuppressWarnings("rawtypes")
			Class c               = Class.forName("com.android.internal.R$dimen");
			Object obj            = c.newInstance();
			Field field           = c.getField("status_bar_height");
			// The static field holds a resource id, read as an object and parsed back to an int.
			int x                 = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			Log.e("APP", "get status bar height fail: " + e);
			e.printStackTrace();
			statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.margin_dp25);
		}

		return statusBarHeight;
	}

	/**
	 * 将文件转换成Base64编码的字符串
	 *
	 * @param file 文件
	 * @return Base64编码的字符串
	 */
	public static String fileToBase64(File file) {

		if (file == null) {
			return null;
		}

		FileInputStream inputFile = null;

		String base64 = null;
		try {
			inputFile = new FileInputStream(file);
			// The buffer is sized by available() and filled by one read call; any exception leaves
			// base64 null.
			byte[] buffer = new byte[inputFile.available()];
			inputFile.read(buffer);
			base64 = Base64.encodeToString(buffer, Base64.NO_WRAP);

		} catch (Exception e) {

			e.printStackTrace();

		} finally {

			if (inputFile != null) {

				try {
					inputFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}

		return base64;
	}


	public static Bitmap decodeBase64Bitmap(String bitmapBase64) {

		// Input that StringUtils.isEmpty rejects, or that decodes to no bytes, gives null;
		// otherwise BitmapFactory's result is returned, which is null for data it cannot decode.
		if (!StringUtils.isEmpty(bitmapBase64)) {

			byte[] bitmapArray = Base64.decode(bitmapBase64, Base64.NO_WRAP);

			if (bitmapArray.length > 0) {
				return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
			}

		}

		return null;
		
	}


    /**
     * Returns the whole asset as text in the platform default charset, or an empty string if
     * opening or reading fails.
     */
    public static String readAssetText(Context context, String asset) {
		
    	InputStream in = null;
    	String result  = "";
    	
    	AssetManager am = context.getAssets();
    	
    	try {
    		
		    in = am.open(asset);
		    
		    int size    = in.available();
		    byte[] buf  = new byte[size];
		    
		    in.read(buf);
		    in.close();
		    
		    result =  new String(buf);
		    
    	} 
    	catch (IOException e) {
    		
    		e.printStackTrace();
    		
    	}
    	finally {
    		
    		if (in != null) {
    			try {
					in.close();
				} catch (IOException e) {
					
					e.printStackTrace();
				}
    		}
    		
    	}
    	
    	return result;
		
	}


    /** 获取鲁班压缩图片输出路径 */
	public static String getLubanImageDir() {

        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file  = new File(dir);

        // The mkdirs result is ignored, and the path, ending in a slash, is returned either way.
        if (file.mkdirs()){}

        return dir;

    }


    // bitmap 转换 --------------------------------------------------------------------------------


    public static Bitmap bytesToBitmap(byte[] array, Options options) {

        // byte[] 转换为 bitmap
        if (array == null) {
            return null;
        }

        // 缩放比例
        if (options == null) {

            // Without options the bytes decode at full size; otherwise settings such as
            // inSampleSize control scaling.
            return BitmapFactory.decodeByteArray(array, 0, array.length);

        }
        else {

            return BitmapFactory.decodeByteArray(array, 0, array.length, options);

        }
    }


    /** Drawable 转换为 Bitmap */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        // Needs positive intrinsic sizes: a drawable without one reports -1, and
        // Bitmap.createBitmap throws for a width or height of zero or less.
        int width   = drawable.getIntrinsicWidth();    //取drawable的长宽
        int height  = drawable.getIntrinsicHeight();
        
    		// Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use the smaller
    		// RGB_565.
    		Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888 : Config.RGB_565;  //取drawable的颜色格式

    		Bitmap bitmap = Bitmap.createBitmap(width, height, config);     //建立对应bitmap

    		Canvas canvas = new Canvas(bitmap);         //建立对应bitmap的画布
    		// Bounds make the drawable fill the whole bitmap; otherwise draw would use whatever
    		// bounds it already had.
    		drawable.setBounds(0, 0, width, height);
    		drawable.draw(canvas);      //把drawable内容画到画布中

    		return bitmap;

    }


    public static byte[] bitmapToBytes(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel. flush and close do nothing on a
        // ByteArrayOutputStream, and toByteArray still works afterwards.
        bitmap.compress(CompressFormat.JPEG, 100, baos);

        try {

            baos.flush();
            baos.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return baos.toByteArray();
    }

	public static boolean saveBitmapToGallery(Bitmap bitmap, Context context) {
		File appDir = new File(Environment.getExternalStorageDirectory(), "cache_remit");
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		// Millisecond names keep files apart unless two saves land in the same millisecond.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);

		try {
			FileOutputStream fos = new FileOutputStream(file);
			bitmap.compress(CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}
		// 通知图库更新
		try {
			// insertImage copies the image into the media store, which is why the file can be
			// deleted at the end; a FileNotFoundException here returns false and leaves the file
			// on disk.
			MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();

			return false;
		}
		MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null, null);

		file.delete();
		return true;
	}


}
