package com.zenvaren.shoppingguide.util.cache;

import android.os.Environment;

import com.zenvaren.shoppingguide.GuideApplication;
import com.lordatix.lib_base.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class JsonCache {
    private static File cacheDir;
    public static String defaultFileName = "home_cache_data";

    public static void writeJson(String str, String fileName, boolean append) {
        String sdState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdState)) {
            cacheDir = GuideApplication.getAppContext().getExternalCacheDir();
        } else {
            cacheDir = GuideApplication.getAppContext().getCacheDir();
        }

        Logger.debug("CacheJsonUtil-writeJson-CacheRoot->" + cacheDir.toString());
        File file = new File(cacheDir.getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            File file1 = new File(cacheDir, fileName);
            boolean fileExists = file1.exists();
            fileOutputStream = new FileOutputStream(file1, append);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);

            // 追加时截掉新对象流写入的4字节头，使文件保持为同一个对象流
            if (append && fileExists) {
                FileChannel fileChannel = fileOutputStream.getChannel();
                fileChannel.truncate(fileChannel.position() - 4);
            }
            objectOutputStream.writeObject(str);
        } catch (FileNotFoundException fileNotFound) {
            fileNotFound.printStackTrace();
        } catch (IOException io) {
            io.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static List<String> readJson(String fileName) {
        String sdState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdState)) {
            cacheDir = GuideApplication.getAppContext().getExternalCacheDir();
        } else {
            cacheDir = GuideApplication.getAppContext().getCacheDir();
        }

        Logger.debug("CacheJsonUtil--readJson--CacheRoot-->" + cacheDir.toString());
        File file = new File(cacheDir.getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }

        List<String> listString = new ArrayList<>();
        InputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        File file1 = new File(cacheDir, fileName);
        try {
            Logger.debug("CacheJsonUtil--readJson-des--->" + file1.exists());
            if (file1.exists() && file1 != null) {
                fileInputStream = new FileInputStream(file1);
                objectInputStream = new ObjectInputStream(fileInputStream);
                while (fileInputStream.available() > 0) {
                    String str = (String) objectInputStream.readObject();
                    listString.add(str);
                }
            }
        } catch (FileNotFoundException fileNotFound) {
            fileNotFound.printStackTrace();
        } catch (StreamCorruptedException streamCorrupted) {
            streamCorrupted.printStackTrace();
        } catch (IOException io) {
            io.printStackTrace();
        } catch (ClassNotFoundException classNotFound) {
            classNotFound.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return listString;
    }
}
