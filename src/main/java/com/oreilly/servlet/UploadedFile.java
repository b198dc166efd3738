/*
 * Holds the details of one uploaded file: the directory it was saved in, its form field name, its
 * name on disk, the name the client sent, and its content type.
 */
package com.oreilly.servlet;

import java.io.File;

class UploadedFile {
   
   private String dir;
   private String fieldname;
   private String filename;
   private String original;
   private String type;

   UploadedFile(String dir, String fieldname, String filename, String original,
         String type) {
      this.dir = dir;
      this.fieldname = fieldname;
      this.filename = filename;
      this.original = original;
      this.type = type;
   }

   public String getContentType() {
      return type;
   }

   public String getFilesystemName() {
      return filename;
   }

   public String getOriginalFileName() {
      return original;
   }

   /**
    * Joins the directory and the on-disk name with the platform separator; returns null when
    * either part is missing, so callers must check before using the File.
    */
   public File getFile() {
      if (dir == null || filename == null)
         return null;
      else
         return new File(dir + File.separator + filename);
   }

   public String getFieldname() {
      return fieldname;
   }

   /**
    * The field name is the only value that can change after construction.
    */
   public void setFieldname(String fieldname) {
      this.fieldname = fieldname;
   }

}
