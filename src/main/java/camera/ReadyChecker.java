package camera;

/**
 * 检测设备是否就绪
 */
@Deprecated
public interface ReadyChecker {
    /**
     * @return 是否设备就绪
     */
    boolean isReady();

}
