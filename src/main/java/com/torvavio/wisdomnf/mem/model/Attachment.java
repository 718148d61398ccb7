/*
 * Parcelable description of an image attachment: a url, an optional local path, width, height and
 * ImageViewUrl. The File constructor derives both url and localPath from the same absolute path,
 * while the String constructor sets only url. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, or values land in the wrong fields.
 */
package com.torvavio.wisdomnf.mem.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class Attachment implements Parcelable {

    String url;
    int    width;
    int    height;
    String ImageViewUrl;
    public Attachment() {

    }
    public Attachment(String url) {
        this.url = url;
    }

    public Attachment(File file){
        this.url = "file://" + file.getAbsolutePath();
        this.localPath = file.getAbsolutePath();
    }

    /**
     * Although declared after the constructors, this is an ordinary instance field; it stays null
     * unless the File constructor, the setter or a parcel sets it.
     */
    String localPath;

    public int getHeight() {
        return height;
    }

    public String getImageViewUrl() {
        return ImageViewUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageViewUrl(String imageViewUrl) {
        ImageViewUrl = imageViewUrl;

    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Attachment{" +
                "url='" + url + '\'' +
                '}';
    }

    public static final Creator<Attachment> CREATOR    = new Creator<Attachment>() {

        @Override
        public Attachment createFromParcel(Parcel source) {
            // Reads in exactly the order writeToParcel writes: url, localPath, width, height,
            // ImageViewUrl.
            Attachment    photo = new Attachment();
            photo.url = source.readString();
            photo.localPath = source.readString();
            photo.width = source.readInt();
            photo.height = source.readInt();
            photo.ImageViewUrl = source.readString();
            return photo;
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(localPath);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(ImageViewUrl);
    }
}
