/*
 * Turns a Uri into a file path string, using one of three branches. A document Uri has its row id
 * looked up in the MediaStore images table. Any other Uri with an authority has its own data
 * column queried. A Uri without authority returns its path part. The result is null whenever no
 * row or column is found.
 */
package com.bradania.library.develop.utils.ui;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bradania.library.develop.utils.UtilsBase;

/**
 * 将Uri解析为文件路径。
 */
public class UriUtils extends UtilsBase {

    private UriUtils() {
    }

    public static String getPath(Uri uri) {
        return getDocumentPath(getContext(), uri);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(final Context context, final Uri uri) {
        String imagePath = null;
        //判断是否为Document类型的Uri
        if (DocumentsContract.isDocumentUri(context, uri)) {
            //解析出数字格式的ID
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids look like "image:42", and the part after the colon, "42", is the
            // MediaStore row id. An id with no colon resolves to null.
            String[] parts = docId.split(":");
            if (parts.length < 2) {
                return null;
            }
            // Only the second segment is used, so both "image:42" and "image:42:x" give 42.
            String id = parts[1];

            //获取图片的路径
            String[] projection = {MediaStore.Images.Media.DATA};
            ContentResolver cr = context.getContentResolver();
            // The query always goes to the external images table, whatever prefix the document id
            // has, and matches the row by _id as a bound argument.
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media._ID + "=?", new String[]{id}, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                if (cursor.moveToFirst()) {
                    //根据列名获取列值，也就是图片路径。
                    imagePath = cursor.getString(columnIndex);
                }
                // The cursor is closed after reading; with no matching row, imagePath stays null.
                cursor.close();
            }
        } else if (!TextUtils.isEmpty(uri.getAuthority())){
            //有authority的Uri，通过ContentResolver查询路径
            imagePath = getDataColumn(context, uri);
        } else {
            imagePath = uri.getPath();
        }

        return imagePath;
    }

    private static String getDataColumn(Context context, Uri uri) {
        String imagePath = null;

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null){
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                // getColumnIndex returns -1 when the provider does not expose the data column, and
                // then the result stays null.
                if (columnIndex != -1) {
                    imagePath = cursor.getString(columnIndex);
                }
            }

            cursor.close();
        }

        return imagePath;
    }
}
