package com.pribenia.games.support.multiplay.pb.v1

import j70.d_2
import j70.f_2
import j70.g_2
import j70.h_2
import j70.m_2

@Suppress("UNCHECKED_CAST")
public data class UgcInfo(
  public val playersList: List<UgcPlayerInfo> = emptyList(),
  public val buyInAmount: Double = 0.0,
  public val tableInfoList: List<UserTableInfo> = emptyList(),
  public val cTA: ClickActionInfo? = null,
  public override val unknownFields: Map<Int, m_2> = emptyMap(),
) : f_2 {
  /**
   * Computed on first access, then cached for the life of this object.
   */
  public override val protoSize: Int by lazy {
    super.protoSize
  }

  public override val descriptor: h_2<UgcInfo>
    get() = UgcInfo.descriptor

  public override fun plus(other: f_2?): UgcInfo = mergeUgcInfo(other)

  public companion object : f_2.a_2<UgcInfo> {
    // One shared instance where every field holds its default value.
    public val defaultInstance: UgcInfo by lazy {
      UgcInfo()
    }

    // Built once, on first use. The numbers 1 to 4 are the wire field numbers and jsonName gives
    // the JSON keys, so changing either breaks reading data already encoded.
    public override val descriptor: h_2<UgcInfo> by lazy {
      h_2(
        "com.pribenia.games.support.multiplay.pb.v1.UgcInfo",
        UgcInfo::class,
        this@Companion,
        arrayListOf(
          d_2(
            UgcInfo.Companion::descriptor,
            "PlayersList",
            1,
            d_2.a_2.e_2(d_2.a_2.c_2(UgcPlayerInfo)),
            UgcInfo::playersList,
            jsonName = "PlayersList",
          ),
          d_2(
            UgcInfo.Companion::descriptor,
            "BuyInAmount",
            2,
            d_2.a_2.d_3.c_2(),
            UgcInfo::buyInAmount,
            jsonName = "BuyInAmount",
          ),
          d_2(
            UgcInfo.Companion::descriptor,
            "TableInfoList",
            3,
            d_2.a_2.e_2(d_2.a_2.c_2(UserTableInfo)),
            UgcInfo::tableInfoList,
            jsonName = "TableInfoList",
          ),
          d_2(
            UgcInfo.Companion::descriptor,
            "CTA",
            4,
            d_2.a_2.c_2(ClickActionInfo),
            UgcInfo::cTA,
            jsonName = "CTA",
          ),
        ),
      )
    }

    public override fun decodeWith(decoder: g_2): UgcInfo = decodeUgcInfo(decoder)
  }
}
