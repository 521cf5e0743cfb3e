package cn.com.bravitia.app.network;

/**
 * The service for the instrument itself: LocalPyxisService.
 */
public class PyxisClient {
    private PyxisClient() {
    }

    public static PyxisService getService() {
        return LocalPyxisService.getInstance();
    }
}
