/*
 * Holds custom permission names as string constants, so code can refer to each one without
 * retyping its literal name.
 */
package vip.richgame.blockchain;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "vip.richgame.blockchain.permission.C2D_MESSAGE";
        public static final String MESSAGE = "vip.richgame.blockchain.push.permission.MESSAGE";
        public static final String PROCESS_PUSH_MSG = "vip.richgame.blockchain.permission.PROCESS_PUSH_MSG";

        public static final String MIPUSH_RECEIVE = "vip.richgame.blockchain.permission.MIPUSH_RECEIVE";

        /**
         * Unlike the other names, this one ends with the package name instead of starting with it.
         */
        public static final String blockchain = "getui.permission.GetuiService.vip.richgame.blockchain";
    }
}
