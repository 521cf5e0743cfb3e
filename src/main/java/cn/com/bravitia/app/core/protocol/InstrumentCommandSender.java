/*
 * Sends one ASCII command to an instrument over a fresh TCP connection per call, appending a
 * carriage return; main is a standalone sample that sends a fixed readings request and prints the
 * outcome.
 */
package cn.com.bravitia.app.core.protocol;

import java.io.OutputStream;
import java.net.Socket;

public class InstrumentCommandSender {
    public static void main(String[] args) {
        String instrumentIp = "192.168.1.100";
        int port = 8080;
        String command = "  1G3BCF"; // 2 spaces + 1G + 3BCF

        InstrumentCommandSender sender = new InstrumentCommandSender();
        boolean success = sender.sendAsciiCommand(instrumentIp, port, command);

        System.out.println("指令发送：" + (success ? "成功" : "失败"));
    }

    /**
     * 发送ASCII格式指令（以CR结尾）
     * @param ip 仪器IP地址
     * @param port 仪器端口
     * @param command 指令字符串（不包括CR）
     * @return 是否发送成功
     */
    public boolean sendAsciiCommand(String ip, int port, String command) {
        Socket socket = null;
        OutputStream out = null;

        try {
            // Connection failures, unknown hosts and write errors all land in the catch and turn
            // into a false return.
            socket = new Socket(ip, port);
            out = socket.getOutputStream();

            // 添加CR结束符（0x0D）
            String fullCommand = command + "\r";

            // 发送ASCII命令
            out.write(fullCommand.getBytes("US-ASCII"));
            out.flush();

            // True only means the bytes were flushed; no reply is read, so the instrument's answer
            // is never checked.
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) out.close();
                if (socket != null) socket.close();
            } catch (Exception e) {
                // 忽略关闭异常
            }
        }
    }
}
