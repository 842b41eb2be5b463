// Stand-in for the host's DAO behind TokenSigningData models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TokenSigningDataDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String effectiveDatetime;
    private String expirationDatetime;
    private String keyId;
    private String inactive;
    private String keyAlgorithm;
    private String signatureAlgorithm;
    private String privateKeyFormat;
    private String privateKey;
    private String publicKeyFormat;
    private String publicKey;
}
