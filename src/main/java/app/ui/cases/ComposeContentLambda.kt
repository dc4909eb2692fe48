/*
 * Builds a chain of three composable bodies for UpdateOsDialogFragment. Variant 2 calls j_2.l with
 * a lambda for variant 1, and variant 1 shows ContentHost with the owner's modifier and a lambda
 * for variant 0. Variant 0 draws UpdateOsContent with default button colors. invoke forwards every
 * call to composeContent, which switches on variant.
 */
package app.ui.cases

import app.ui.Composer
import app.ui.ComposerImpl
import app.ui.compose.DrawableLoader
import app.ui.content.ContentHost
import app.ui.lambdas.ButtonDefaults
import app.ui.style.ButtonStyle

class ComposeContentLambda(
    private val owner: UpdateOsDialogFragment,
    private val variant: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        when (variant) {
            0 -> {
                composeContent(p1, p2)
            }

            1 -> {
                composeContent(p1, p2)
            }

            else -> {
                composeContent(p1, p2)
            }
        }
    }

    fun composeContent(
        p1: Composer?,
        p2: Int,
    ) {
        when (variant) {
            0 -> {
                // When these bits of p2 equal 2 and the composer is skipping, the body skips to
                // the end of its group and draws nothing; otherwise it runs. In that case p1 must
                // be a ComposerImpl.
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }

                owner.UpdateOsContent(ButtonDefaults.colors(ButtonStyle.Default), p1, 6, 0)
            }

            1 -> {
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }

                // The variant 0 lambda, wrapped by DrawableLoader.composableLambda under a fixed
                // key, is passed to ContentHost as its content.
                ContentHost.show(
                    owner.modifier(),
                    DrawableLoader.composableLambda(
                        p1,
                        1284234685,
                        ComposeContentLambda(owner, 0),
                    ),
                    p1,
                    56,
                )
            }

            else -> {
                if ((p2 and 0xb) == 2) {
                    val impl = p1 as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }

                // The same pattern as above: the variant 1 lambda is wrapped under its own fixed
                // key and handed to this call.
                com.ibm.icu.impl.j_2.l(
                    false,
                    DrawableLoader.composableLambda(
                        p1,
                        280957624,
                        ComposeContentLambda(owner, 1),
                    ),
                    p1,
                    48,
                    1,
                )
            }
        }
    }
}
