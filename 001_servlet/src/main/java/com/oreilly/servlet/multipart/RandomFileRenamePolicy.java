package com.oreilly.servlet.multipart;

import java.io.File;
import java.util.Date;

public class RandomFileRenamePolicy implements FileRenamePolicy {

   // Renames to <base>_<current millis><ext>.tmp in the same directory
   public File rename(File file) {
      String fileName = "";
      String time = "";
      String ext = "";
      Date date = new Date();
      // Splits at the last dot: "a.tar.gz" becomes "a.tar_<millis>.gz.tmp", ".cfg" becomes
      // "_<millis>.cfg.tmp", and "data" becomes "data_<millis>.tmp".
      int pos = file.getName().lastIndexOf(".");
      fileName = pos != -1 ? file.getName().substring(0, pos) : file.getName();
      if (pos != -1) {
         time = "" + date.getTime();
         ext = file.getName().substring(pos);
      } else {
         time = "" + (new Date()).getTime();
         ext = "";
      }
      fileName = fileName + "_" + time + ext + ".tmp";
      file = new File(file.getParent(), fileName);
      return file;
   }

}
