/*
 * Inherits run unchanged, so it also clears ADManager.isDuration when it fires.
 */
package org.cocos2dx.javascript;

class YinSiZhengCeErTongTask extends YinSiZhengCeTask {
}
