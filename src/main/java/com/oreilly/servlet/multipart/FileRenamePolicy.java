package com.oreilly.servlet.multipart;

import java.io.File;

/**
 * Gives an upload the file it is saved under.
 */
public interface FileRenamePolicy {

   public File rename(File file);

}
