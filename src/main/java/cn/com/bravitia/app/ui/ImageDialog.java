/*
 * A dialog that turns a string into a QR image and shows it. initView hands imagePath to
 * BarcodeUtils.createQrBitmap with a 500 by 500 size and puts the returned bitmap in the image
 * view.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.SelectQrCodeDialogBinding;
import cn.com.bravitia.app.utils.BarcodeUtils;

import com.android.commonweight.CustomFontRadioButton;
import com.bradania.library.develop.utils.other.ResourceUtils;

public class ImageDialog extends BaseDialog {

    ImageView imageView;

    /**
     * Used as the content encoded into the QR bitmap; no file is read here.
     */
    private String imagePath;

    public ImageDialog(Context context, String path) {
        super(context);
        this.imagePath = path;
    }

    /**
     * Sets the drawable's bounds to an h by h square because setCompoundDrawables uses existing
     * bounds.
     */
    private void setRadioIcon(CustomFontRadioButton view, int res, int dimen) {
        Drawable dr = ResourceUtils.getDrawable2(res);
        int h = (int) ResourceUtils.getDimension2(dimen);
        dr.setBounds(0, 0, h, h);
        view.setCompoundDrawables(dr, null, null, null);
    }

    @Override
    protected void initView() {
        SelectQrCodeDialogBinding binding = SelectQrCodeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imageView = binding.qrCodeImageView;

        // The bitmap is built when the view is created, so the content passed to the constructor
        // is fixed for the dialog's lifetime.
        Bitmap bitmap = BarcodeUtils.createQrBitmap(imagePath, 500, 500);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void setupWindow() {


    }
}
