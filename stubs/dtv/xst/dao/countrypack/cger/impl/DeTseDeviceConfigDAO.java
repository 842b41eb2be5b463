// Stand-in for the host's DAO behind DeTseDeviceConfig models.
package dtv.xst.dao.countrypack.cger.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeTseDeviceConfigDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long tseSequence;
    private String tseName;
    private String tseType;
    private String tseConfig;
    private String tseAdminPuk;
    private String tseAdminPin;
    private String tseTimePin;
    private String tseSharedKey;
    private String tseSerialNumber;
    private String tsePublicKey;
    private Date tseCertificateExpiryDate;
    private String tseCertificate;
    private String tseSignatureAlgo;
    private String tseDateFormat;
    private String tseProcessDataEncoding;
    private String tseInitializationStatus;
    private String tseStatus;
    private Boolean voidFlag;
}
