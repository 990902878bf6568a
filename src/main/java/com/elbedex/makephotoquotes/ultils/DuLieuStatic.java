/*
 * Holds fixed lookup tables: relative file paths for four sticker sets, two background sets and
 * two overlay sets, drawable resource IDs in three thumbnail arrays, and two forms of a gallery
 * folder name. Each path array is built once, when the class is initialized, by joining a folder
 * prefix field with numbered file names. Because of that, each prefix must be declared above its
 * array. The class defines no methods, so callers read the fields directly. The path fields and
 * path arrays are not final, so any code can reassign them, and every caller in the process sees
 * the change.
 */
package com.elbedex.makephotoquotes.ultils;

import com.elbedex.makephotoquotes.R;

public class DuLieuStatic {
    /**
     * Has a trailing slash and no leading one, so a file name can be appended directly:
     * FolderNameGallery + "a.jpg" gives "CollagePic/a.jpg".
     */
    public  static  String FolderNameGallery = "CollagePic/" ;
    /**
     * The same folder name in the opposite form, with a leading slash and no trailing one, so
     * appending it to a parent directory path gives a full path: "/x" + DefaultFolderName gives
     * "/x/CollagePic".
     */
    public  static  String DefaultFolderName = "/CollagePic" ;
    /**
     * Read only while RStickerOneOrignal below is being initialized, so reassigning this prefix
     * later leaves the stored paths unchanged.
     */
    public  static  String pathAsset1 = "sticker/StickerOneOrignal/";
    /**
     * 90 entries, 01.png through 90.png, with two-digit zero padding; index 0 is
     * "sticker/StickerOneOrignal/01.png" and index 89 ends in 90.png. The comma after the last
     * entry is legal Java and adds no element.
     */
    public  static String[] RStickerOneOrignal = new String[]{
            pathAsset1 + "01.png",pathAsset1 + "02.png",pathAsset1 + "03.png",
            pathAsset1 + "04.png",pathAsset1 + "05.png",pathAsset1 + "06.png",
            pathAsset1 + "07.png",pathAsset1 + "08.png",pathAsset1 + "09.png",
            pathAsset1 + "10.png",pathAsset1 + "11.png",pathAsset1 + "12.png",
            pathAsset1 + "13.png",pathAsset1 + "14.png",pathAsset1 + "15.png",
            pathAsset1 + "16.png",pathAsset1 + "17.png",pathAsset1 + "18.png",
            pathAsset1 + "19.png",pathAsset1 + "20.png",pathAsset1 + "21.png",
            pathAsset1 + "22.png",pathAsset1 + "23.png",pathAsset1 + "24.png",
            pathAsset1 + "25.png",pathAsset1 + "26.png",pathAsset1 + "27.png",
            pathAsset1 + "28.png",pathAsset1 + "29.png",pathAsset1 + "30.png",
            pathAsset1 + "31.png",pathAsset1 + "32.png",pathAsset1 + "33.png",
            pathAsset1 + "34.png",pathAsset1 + "35.png",pathAsset1 + "36.png",
            pathAsset1 + "37.png",pathAsset1 + "38.png",pathAsset1 + "39.png",
            pathAsset1 + "40.png",pathAsset1 + "41.png",pathAsset1 + "42.png",
            pathAsset1 + "43.png",pathAsset1 + "44.png",pathAsset1 + "45.png",
            pathAsset1 + "46.png",pathAsset1 + "47.png",pathAsset1 + "48.png",
            pathAsset1 + "49.png",pathAsset1 + "50.png",pathAsset1 + "51.png",
            pathAsset1 + "52.png",pathAsset1 + "53.png",pathAsset1 + "54.png",
            pathAsset1 + "55.png",pathAsset1 + "56.png",pathAsset1 + "57.png",
            pathAsset1 + "58.png",pathAsset1 + "59.png",pathAsset1 + "60.png",
            pathAsset1 + "61.png",pathAsset1 + "62.png",pathAsset1 + "63.png",
            pathAsset1 + "64.png",pathAsset1 + "65.png",pathAsset1 + "66.png",
            pathAsset1 + "67.png",pathAsset1 + "68.png",pathAsset1 + "69.png",
            pathAsset1 + "70.png",pathAsset1 + "71.png",pathAsset1 + "72.png",
            pathAsset1 + "73.png",pathAsset1 + "74.png",pathAsset1 + "75.png",
            pathAsset1 + "76.png",pathAsset1 + "77.png",pathAsset1 + "78.png",
            pathAsset1 + "79.png",pathAsset1 + "80.png",pathAsset1 + "81.png",
            pathAsset1 + "82.png",pathAsset1 + "83.png",pathAsset1 + "84.png",
            pathAsset1 + "85.png",pathAsset1 + "86.png",pathAsset1 + "87.png",
            pathAsset1 + "88.png",pathAsset1 + "89.png",pathAsset1 + "90.png",
    };
    /**
     * Static fields initialize in textual order, so this prefix must stay above
     * RStickerTwoOrignal; if it were moved below, every entry would begin with "null".
     */
    public  static  String pathAsset = "sticker/StickerTwoOrignal/";
    /**
     * 61 entries, 01.png through 61.png, so valid indexes are 0 to 60 and index i holds the file
     * numbered i + 1.
     */
    public  static String[] RStickerTwoOrignal = new String[]{pathAsset + "01.png",pathAsset + "02.png",pathAsset + "03.png",pathAsset + "04.png",pathAsset + "05.png",
            pathAsset + "06.png",pathAsset + "07.png",pathAsset + "08.png",pathAsset + "09.png",pathAsset + "10.png",pathAsset + "11.png",pathAsset + "12.png",
            pathAsset + "13.png",pathAsset + "14.png",pathAsset + "15.png",pathAsset + "16.png",pathAsset + "17.png",pathAsset + "18.png",pathAsset + "19.png",
            pathAsset + "20.png",pathAsset + "21.png",pathAsset + "22.png",pathAsset + "23.png",pathAsset + "24.png",pathAsset + "25.png",pathAsset + "26.png",
            pathAsset + "27.png",pathAsset + "28.png",pathAsset + "29.png",pathAsset + "30.png",pathAsset + "31.png",pathAsset + "32.png",pathAsset + "33.png",
            pathAsset + "34.png",pathAsset + "35.png",pathAsset + "36.png",pathAsset + "37.png",pathAsset + "38.png",pathAsset + "39.png",pathAsset + "40.png",
            pathAsset + "41.png",pathAsset + "42.png",pathAsset + "43.png",pathAsset + "44.png",pathAsset + "45.png",pathAsset + "46.png",pathAsset + "47.png",
            pathAsset + "48.png",pathAsset + "49.png",pathAsset + "50.png",pathAsset + "51.png",pathAsset + "52.png",pathAsset + "53.png",pathAsset + "54.png",
            pathAsset + "55.png",pathAsset + "56.png",pathAsset + "57.png",pathAsset + "58.png",pathAsset + "59.png",pathAsset + "60.png",pathAsset + "61.png"

    };
    /**
     * Prefix joined into every entry of the third sticker array on the next line.
     */
    public static   String pathAsset11 = "sticker/StickerThreeOrignal/";
    /**
     * 54 entries, 01.png through 54.png, so valid indexes are 0 to 53.
     */
    public static String[] RStickerThreeOrignal = new String[]{pathAsset11 + "01.png",pathAsset11 + "02.png",pathAsset11 + "03.png",pathAsset11 + "04.png",pathAsset11 + "05.png", pathAsset11 + "06.png",pathAsset11 + "07.png",pathAsset11 + "08.png",pathAsset11 + "09.png",pathAsset11 + "10.png",pathAsset11 + "11.png",pathAsset11 + "12.png",pathAsset11 + "13.png",pathAsset11 + "14.png",pathAsset11 + "15.png",pathAsset11 + "16.png",pathAsset11 + "17.png",pathAsset11 + "18.png",pathAsset11 + "19.png",pathAsset11 + "20.png",pathAsset11 + "21.png",pathAsset11 + "22.png",pathAsset11 + "23.png",pathAsset11 + "24.png",pathAsset11 + "25.png",pathAsset11 + "26.png",pathAsset11 + "27.png",pathAsset11 + "28.png",pathAsset11 + "29.png",pathAsset11 + "30.png",pathAsset11 + "31.png",pathAsset11 + "32.png",pathAsset11 + "33.png",pathAsset11 + "34.png",pathAsset11 + "35.png",pathAsset11 + "36.png",pathAsset11 + "37.png",pathAsset11 + "38.png",pathAsset11 + "39.png" ,pathAsset11 + "40.png",pathAsset11 + "41.png",pathAsset11 + "42.png",pathAsset11 + "43.png",pathAsset11 + "44.png",pathAsset11 + "45.png",pathAsset11 + "46.png", pathAsset11 + "47.png",pathAsset11 + "48.png",pathAsset11 + "49.png",pathAsset11 + "50.png",pathAsset11 + "51.png",pathAsset11 + "52.png",pathAsset11 + "53.png",pathAsset11 + "54.png"};
    /**
     * Like the other prefixes it is not final, but it only affects RStickerFourOrignal at class
     * initialization.
     */
    public  static  String  pathAssetfour = "sticker/StickerFourOrignal/";
    /**
     * 72 entries, 01.png through 72.png; index 71 is the last one.
     */
    public  static  String[] RStickerFourOrignal = new String[]{pathAssetfour + "01.png",pathAssetfour + "02.png",pathAssetfour + "03.png",pathAssetfour + "04.png",pathAssetfour + "05.png",pathAssetfour + "06.png",pathAssetfour + "07.png",pathAssetfour + "08.png",pathAssetfour + "09.png",pathAssetfour + "10.png",pathAssetfour + "11.png",pathAssetfour + "12.png",pathAssetfour + "13.png",pathAssetfour + "14.png",pathAssetfour + "15.png",pathAssetfour + "16.png",pathAssetfour + "17.png",pathAssetfour + "18.png",pathAssetfour + "19.png",pathAssetfour + "20.png",pathAssetfour + "21.png",pathAssetfour + "22.png",pathAssetfour + "23.png",pathAssetfour + "24.png",pathAssetfour + "25.png",pathAssetfour + "26.png",pathAssetfour + "27.png",pathAssetfour + "28.png",pathAssetfour + "29.png",pathAssetfour + "30.png",pathAssetfour + "31.png",pathAssetfour + "32.png",pathAssetfour + "33.png",pathAssetfour + "34.png",pathAssetfour + "35.png",pathAssetfour + "36.png",pathAssetfour + "37.png",pathAssetfour + "38.png",pathAssetfour + "39.png",pathAssetfour + "40.png",pathAssetfour + "41.png",pathAssetfour + "42.png",pathAssetfour + "43.png",pathAssetfour + "44.png",pathAssetfour + "45.png",pathAssetfour + "46.png",pathAssetfour + "47.png",pathAssetfour + "48.png",pathAssetfour + "49.png",pathAssetfour + "50.png",pathAssetfour + "51.png",pathAssetfour + "52.png",pathAssetfour + "53.png",pathAssetfour + "54.png",pathAssetfour + "55.png",pathAssetfour + "56.png",pathAssetfour + "57.png",pathAssetfour + "58.png",pathAssetfour + "59.png",pathAssetfour + "60.png",pathAssetfour + "61.png",pathAssetfour + "62.png",pathAssetfour + "63.png",pathAssetfour + "64.png",pathAssetfour + "65.png",pathAssetfour + "66.png",pathAssetfour + "67.png",pathAssetfour + "68.png",pathAssetfour + "69.png",pathAssetfour + "70.png",pathAssetfour + "71.png",pathAssetfour + "72.png"
    };
    /**
     * The files in this set are numbered 11 to 20 rather than starting again at 1.
     */
    public static   String pathAsset2 = "sticker/BackgtoundTwoOrignal/";
    /**
     * 10 .jpg paths, background11 through background20, so index i holds background(i + 11); index
     * 0 is background11.jpg. Unlike the sticker names, these numbers are not zero padded.
     */
    public  static  String[] RBackgtoundTwoOrignal = new String[]{ pathAsset2 +"background11.jpg", pathAsset2+"background12.jpg", pathAsset2+"background13.jpg", pathAsset2+"background14.jpg", pathAsset2+"background15.jpg", pathAsset2+"background16.jpg", pathAsset2+"background17.jpg", pathAsset2+"background18.jpg", pathAsset2+"background19.jpg", pathAsset2+"background20.jpg"};
    /**
     * Prefix for the background set numbered 1 to 10.
     */
    public static  String pathAsset3 = "sticker/BackgtoundOneOrignal/";
    /**
     * 10 .jpg paths, so index i holds background(i + 1); together with the array above, the
     * numbers run from 1 to 20 with no overlap.
     */
    public static  String[] RBackgtoundOneOrignal = new String[]{pathAsset3 + "background1.jpg", pathAsset3 +"background2.jpg", pathAsset3 +"background3.jpg", pathAsset3 +"background4.jpg", pathAsset3 +"background5.jpg", pathAsset3 +"background6.jpg", pathAsset3 +"background7.jpg", pathAsset3 +"background8.jpg", pathAsset3 +"background9.jpg", pathAsset3 +"background10.jpg"};
    /**
     * Prefix for the overlay set numbered 1 to 10.
     */
    public  static  String pathAsset4 = "sticker/OverlayOneOrignal/";
    /**
     * 10 .png paths, so index i holds overlay(i + 1); index 9 is overlay10.png.
     */
    public  static  String[] ROverlayOneOrignal = new String[]{pathAsset4 + "overlay1.png", pathAsset4 + "overlay2.png", pathAsset4 + "overlay3.png", pathAsset4 + "overlay4.png", pathAsset4 + "overlay5.png", pathAsset4 + "overlay6.png", pathAsset4 + "overlay7.png", pathAsset4 + "overlay8.png", pathAsset4 + "overlay9.png", pathAsset4 + "overlay10.png"};
    /**
     * Prefix for the overlay set that continues the numbering at 11.
     */
    public  static  String  pathAsset41 = "sticker/OverlayTwoOrignal/";
    /**
     * 9 entries, overlay11 through overlay19, so valid indexes are 0 to 8, one fewer than the
     * first overlay set.
     */
    public  static  String[] ROverlayTwoOrignal = new String[]{pathAsset41 + "overlay11.png", pathAsset41 + "overlay12.png", pathAsset41 + "overlay13.png", pathAsset41 + "overlay14.png", pathAsset41 + "overlay15.png", pathAsset41 + "overlay16.png", pathAsset41 + "overlay17.png", pathAsset41 + "overlay18.png", pathAsset41 + "overlay19.png"};
    /**
     * Drawable resource IDs taken from R, 3 entries, while only two overlay path arrays are
     * defined above, so the counts do not match one to one. The array reference is final, but its
     * elements can still be replaced.
     */
    public static final Integer[] ROverlayCatagoryThumb = new Integer[]{R.drawable.khong_co_gi_het_none_text,
            R.drawable.overlay_con_meo_1,R.drawable.overlay_con_meo_2
    };
    /**
     * 4 drawable IDs, the same count as the four sticker path arrays above.
     */
    public static final Integer[] RStickerCatagoryThumb = new Integer[]{R.drawable.stikker_con_meo_1,R.drawable.stikker_con_meo_2,
            R.drawable.stikker_con_meo_3,R.drawable.stikker_con_meo_4
    };
    /**
     * 4 drawable IDs against two background path arrays. The elements are boxed Integer values, so
     * each int ID is autoboxed when the array is built.
     */
    public static final Integer[] RBackgtoundCatagoryThumb = new Integer[]{R.drawable.chon_gallery
            ,R.drawable.ic_chon_mau_background,R.drawable.background_con_meo_1,R.drawable.background_con_meo_2
    };

}
