package logging;

import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;

/**
 * Backup strategy of the app's log file: a file over 1 MB is moved aside to a numbered backup,
 * and every backup is kept.
 */
public class LogBackupStrategy extends FileSizeBackupStrategy2 {

    private static final long MAX_SIZE = 1024 * 1024;

    public LogBackupStrategy() {
        super(MAX_SIZE, NO_LIMIT);
    }
}
