/*
 * Holds one private boolean that starts false; enable sets it true through setFlag.
 */
package game.state

class FlagSwitch {
    private var flag = false;
    fun enable() {
        setFlag(true)
    }
    fun setFlag(flag:Boolean){
        this.flag = flag;
    }

}
