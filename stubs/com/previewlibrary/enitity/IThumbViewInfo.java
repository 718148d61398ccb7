// Stand-in for ZoomPreviewPicture's IThumbViewInfo (com.previewlibrary.enitity): a preview item gives its image's URL.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
