/*
 * Three constants, SWIPE, DRAG and TAP, with no fields or behaviour of their own.
 */
package com.pribenia.games.rummyRF.core.gameObjects.tips.controller;

public enum TipGroupSimple$ANIM_TYPE {
        SWIPE,
        DRAG,
        TAP
    }
