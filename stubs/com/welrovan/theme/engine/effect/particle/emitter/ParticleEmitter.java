/*
 * A repeated setter overwrites its earlier entry in values, while calls keeps every command in the
 * order it arrived, repeats included. killAllParticleItems is the only method that writes to both.
 */
package com.welrovan.theme.engine.effect.particle.emitter;

import com.cmcm.gl.engine.color.Color3D;
import com.cmcm.gl.view.GLView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the 3D engine's particle emitter, which is not rebuilt here: it simulates and draws
 * no particles. Each setter keeps its value in values under the setter's name, and each command
 * (start, startBoosting, killAllParticleItems, build, reset, dispatchDraw) is recorded in calls.
 */
public class ParticleEmitter extends GLView {
    public final String id;
    public final int animationTime;
    public final HashMap<String, Object> values = new HashMap<String, Object>();
    public final List<String> calls = new ArrayList<String>();

    public ParticleEmitter(String id, int animationTime) {
        this.id = id;
        this.animationTime = animationTime;
    }

    public void setIsTextureDoubleSide(boolean value) { values.put("setIsTextureDoubleSide", value); }
    public void setParticleLifespan(int value) { values.put("setParticleLifespan", value); }
    public void setGeneratorInterval(int value) { values.put("setGeneratorInterval", value); }
    public void setParticleStartPositionXMin(float value) { values.put("setParticleStartPositionXMin", value); }
    public void setParticleStartPositionXMax(float value) { values.put("setParticleStartPositionXMax", value); }
    public void setParticleStartPositionYMin(float value) { values.put("setParticleStartPositionYMin", value); }
    public void setParticleStartPositionYMax(float value) { values.put("setParticleStartPositionYMax", value); }
    public void setParticleStartPositionZMin(float value) { values.put("setParticleStartPositionZMin", value); }
    public void setParticleStartPositionZMax(float value) { values.put("setParticleStartPositionZMax", value); }
    public void setParticleStartSpeedXMin(float value) { values.put("setParticleStartSpeedXMin", value); }
    public void setParticleStartSpeedXMax(float value) { values.put("setParticleStartSpeedXMax", value); }
    public void setParticleStartSpeedYMin(float value) { values.put("setParticleStartSpeedYMin", value); }
    public void setParticleStartSpeedYMax(float value) { values.put("setParticleStartSpeedYMax", value); }
    public void setParticleStartSpeedZMin(float value) { values.put("setParticleStartSpeedZMin", value); }
    public void setParticleStartSpeedZMax(float value) { values.put("setParticleStartSpeedZMax", value); }
    public void setParticleStartRotationMin(float value) { values.put("setParticleStartRotationMin", value); }
    public void setParticleStartRotationMax(float value) { values.put("setParticleStartRotationMax", value); }
    public void setParticleFadingInAnimationTime(int value) { values.put("setParticleFadingInAnimationTime", value); }
    public void setParticleFadingOutAnimationTime(int value) { values.put("setParticleFadingOutAnimationTime", value); }
    public void setParticleWidth(float value) { values.put("setParticleWidth", value); }
    public void setParticleWidthVariance(float value) { values.put("setParticleWidthVariance", value); }
    public void setParticleHeight(float value) { values.put("setParticleHeight", value); }
    public void setParticleHeightVariance(float value) { values.put("setParticleHeightVariance", value); }
    public void setIsParticleSquareSize(boolean value) { values.put("setIsParticleSquareSize", value); }
    public void setIsParticleCrossFlip(boolean value) { values.put("setIsParticleCrossFlip", value); }
    public void setParticleStartSizeScale(float value) { values.put("setParticleStartSizeScale", value); }
    public void setParticleStartSizeScaleVariance(float value) { values.put("setParticleStartSizeScaleVariance", value); }
    public void setParticleEndSizeScale(float value) { values.put("setParticleEndSizeScale", value); }
    public void setParticleEndSizeScaleVariance(float value) { values.put("setParticleEndSizeScaleVariance", value); }
    public void setParticleGravityX(float value) { values.put("setParticleGravityX", value); }
    public void setParticleGravityY(float value) { values.put("setParticleGravityY", value); }
    public void setGeneratorPercentagePerFrame(float value) { values.put("setGeneratorPercentagePerFrame", value); }
    public void setParticleGravityZ(float value) { values.put("setParticleGravityZ", value); }
    public void setMaxParticles(int value) { values.put("setMaxParticles", value); }
    public void setParticleLifeVariance(float value) { values.put("setParticleLifeVariance", value); }
    public void setParticleEndColor(Color3D value) { values.put("setParticleEndColor", value); }
    public void setParticleFloatingSpeedX(float value) { values.put("setParticleFloatingSpeedX", value); }
    public void setParticleFloatingSpeedXVariance(float value) { values.put("setParticleFloatingSpeedXVariance", value); }
    public void setParticleFloatingSpeedY(float value) { values.put("setParticleFloatingSpeedY", value); }
    public void setParticleFloatingSpeedYVariance(float value) { values.put("setParticleFloatingSpeedYVariance", value); }
    public void setParticleStartColor(Color3D value) { values.put("setParticleStartColor", value); }
    public void setParticleStartAlphaMin(int value) { values.put("setParticleStartAlphaMin", value); }
    public void setParticleStartAlphaMax(int value) { values.put("setParticleStartAlphaMax", value); }
    public void setParticleType(String value) { values.put("setParticleType", value); }
    public void setParticleAbsAngularSpeedX(float value) { values.put("setParticleAbsAngularSpeedX", value); }
    public void setParticleAbsAngularSpeedY(float value) { values.put("setParticleAbsAngularSpeedY", value); }
    public void setParticleAbsAngularSpeedZ(float value) { values.put("setParticleAbsAngularSpeedZ", value); }
    public void setParticleAbsAngularSpeedXVariance(float value) { values.put("setParticleAbsAngularSpeedXVariance", value); }
    public void setParticleAbsAngularSpeedYVariance(float value) { values.put("setParticleAbsAngularSpeedYVariance", value); }
    public void setParticleAbsAngularSpeedZVariance(float value) { values.put("setParticleAbsAngularSpeedZVariance", value); }
    public void setIsParticleDisappearedIfOutofScreen(boolean value) { values.put("setIsParticleDisappearedIfOutofScreen", value); }
    public void setEmitterParticleCount(int value) { values.put("setEmitterParticleCount", value); }

    public void killAllParticleItems(boolean activeOnly) {
        values.put("killAllParticleItems", activeOnly);
        calls.add("killAllParticleItems");
    }

    public void start() {
        calls.add("start");
    }

    public void startBoosting() {
        calls.add("startBoosting");
    }

    public void build() {
        calls.add("build");
    }

    public void reset() {
        calls.add("reset");
    }

    @Override
    public void dispatchDraw() {
        calls.add("dispatchDraw");
    }
}
