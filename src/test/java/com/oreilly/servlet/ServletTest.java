/*
 * Tests check how RandomFileRenamePolicy names saved files, how UpLoadInfo records upload progress
 * as session attributes, and when UploadedFile yields a file. Each test builds its own request and
 * inputs, so they share no state.
 */
package com.oreilly.servlet;

import static org.junit.Assert.*;

import com.oreilly.servlet.multipart.FileRenamePolicy;
import com.oreilly.servlet.multipart.RandomFileRenamePolicy;
import java.io.File;
import javax.servlet.http.HttpSession;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ServletTest {

   /**
    * Renames inside directory up, asserts the result stays in that directory, and returns only the
    * new name for pattern checks.
    */
   private static String rename(String name) {
      FileRenamePolicy policy = new RandomFileRenamePolicy();
      File dir = new File("up"), file = policy.rename(new File(dir, name));
      assertEquals(dir, file.getParentFile());
      return file.getName();
   }

   @Test
   public void renameSplitsAtTheLastDotInTheSameDirectory() {
      // Example: a.tar.gz splits at its last dot, so digits follow a.tar, .gz is kept, and .tmp is
      // appended.
      assertTrue(rename("a.tar.gz").matches("a\\.tar_\\d+\\.gz\\.tmp"));
      assertTrue(rename("data").matches("data_\\d+\\.tmp"));
      // A name starting with its only dot has an empty base, so the result begins with the
      // underscore.
      assertTrue(rename(".cfg").matches("_\\d+\\.cfg\\.tmp"));
      // Two renames of the same name must differ.
      assertNotEquals(rename("data"), rename("data"));
   }

   @Test
   public void progressIsKeptInTheSessionAsDecimalStrings() {
      MockHttpServletRequest request = new MockHttpServletRequest();
      HttpSession session = request.getSession();
      UpLoadInfo.setFile_name(request, "a.txt");
      UpLoadInfo.setFile_size(request, 11);
      UpLoadInfo.setFinish_size(request, 5);
      // Finished sizes accumulate: 5 then 6 is stored as the string 11.
      UpLoadInfo.setFinish_size(request, 6);
      assertEquals("a.txt", session.getAttribute(UpLoadInfoKey.CUR_FILE_NAME));
      assertEquals("11", session.getAttribute(UpLoadInfoKey.TOTAL_SIZE));
      assertEquals("11", session.getAttribute(UpLoadInfoKey.FINISHE_SIZE));
      // A stored string null counts as no earlier progress, so the next call stores 3 alone.
      session.setAttribute(UpLoadInfoKey.FINISHE_SIZE, "null");
      UpLoadInfo.setFinish_size(request, 3);
      assertEquals("3", session.getAttribute(UpLoadInfoKey.FINISHE_SIZE));
   }

   @Test
   public void uploadedFileNeedsDirectoryAndSavedName() {
      assertEquals(new File("up", "b.tmp"), new UploadedFile("up", "f", "b.tmp", "b", null).getFile());
      // A null directory or a null saved name makes getFile return null.
      assertNull(new UploadedFile(null, "f", "b.tmp", "b", null).getFile());
      assertNull(new UploadedFile("up", "f", null, "b", null).getFile());
   }

}
