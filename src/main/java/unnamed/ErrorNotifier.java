/*
 * Holds a settings JSON object, a response config, a session controller and a load-task handle in
 * final fields. Through the handle it reaches a LoadTask and that task's ConfigModule.
 */
package unnamed;

import org.json.JSONObject;

public final class ErrorNotifier {
    public final JSONObject config;
    public final ResponseConfig response;
    public final SessionController controller;
    public final LoadTaskHandle handle;

    public ErrorNotifier(JSONObject config, ResponseConfig response, SessionController controller, LoadTaskHandle handle) {
        this.config = config;
        this.response = response;
        this.controller = controller;
        this.handle = handle;
    }
}
