// Stand-in for the BlinkID core's points at which stored pinglets are sent again.
package com.microblink.core.ping.config

enum class PingRetrySendTriggerPoint { SdkInitialization, SdkTermination, NetworkBecomesAvailable }
