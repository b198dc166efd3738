package com.oreilly.servlet;

import com.oreilly.servlet.multipart.RandomFileRenamePolicy;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The library's example: POST /upload?name=NAME with the file as the body saves it in the
 * temporary directory under a unique name and keeps the upload's progress in the session.
 */
@WebServlet("/upload")
public class UploadServlet extends HttpServlet {

   protected void doPost(HttpServletRequest request, HttpServletResponse response)
         throws IOException {
      String name = new File(request.getParameter("name")).getName();
      String dir = System.getProperty("java.io.tmpdir");
      UpLoadInfo.setFile_name(request, name);
      UpLoadInfo.setFile_size(request, request.getContentLengthLong());
      File file = new RandomFileRenamePolicy().rename(new File(dir, name));
      UpLoadInfo.setFinish_size(request, Files.copy(request.getInputStream(), file.toPath()));
      UploadedFile upload = new UploadedFile(dir, null, file.getName(), name,
            request.getContentType());
      HttpSession session = request.getSession();
      response.getWriter().println(upload.getFile() + " "
            + session.getAttribute(UpLoadInfoKey.FINISHE_SIZE) + "/"
            + session.getAttribute(UpLoadInfoKey.TOTAL_SIZE));
   }

}
