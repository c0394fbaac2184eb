package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.vungle.warren.error.VungleException;

public class VungleErrorCode
{
    private VungleErrorCode() {}

    public static AdapterLoadError parseLoadError(VungleException exception)
    {
        // Codes that share a category fall through to one return. Any code not listed, such as 2,
        // becomes ADAPTER_AD_NETWORK_ERROR.
        switch (exception.getExceptionCode())
        {
            case 1:
                return AdapterLoadError.NO_FILL;

            case 6:
            case 13:
                return AdapterLoadError.ADAPTER_PARAM_FAILURE;
            case 7:
            case 9:
                return AdapterLoadError.INITIALIZATION_ERROR;
            case 8:
                return AdapterLoadError.TOO_MANY_REQUESTS;
            default:
                return AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        }
    }

    /**
     * Builds the prefix, then the code, then the localized text. For example, code 1 with text "x"
     * gives "Vungle experienced a load error: 1 : x".
     */
    public static String getLoadErrorMessage(VungleException exception)
    {
        return "Vungle experienced a load error: " + exception.getExceptionCode() +
                " : " + exception.getLocalizedMessage();
    }

    public static String getShowErrorMessage(VungleException exception)
    {
        return "Vungle experienced a show error: " + exception.getExceptionCode() +
                " : " + exception.getLocalizedMessage();
    }
}
