package cn.com.bravitia.app.network;

/**
 * The service of the test-API mode (PYXIS_ENABLE_TEST_API_KEY): PyxisApiClient.
 */
public class PyxisTestClient {
    private PyxisTestClient() {
    }

    public static PyxisService getService() {
        return PyxisApiClient.getInstance();
    }
}
