package c0

/**
 * Stand-in for compose-foundation's lazy-layout item provider, under the obfuscated name that the
 * decompiled library lambdas of app/ui use; they never run in this app.
 */
interface w_2
