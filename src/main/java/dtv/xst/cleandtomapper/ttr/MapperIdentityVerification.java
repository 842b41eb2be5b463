/*
 * Maps identity verification records and their child property records between clean DTOs and
 * persistence models, handing each child to the shared MapperIdentityVerificationProperty. The
 * parent key is built from seven DTO fields, and the model is either reused or procured. After the
 * base mapper runs, the scalar fields and the property list are copied. From DTO to model,
 * existing child models are matched to DTO children by key, so matches are updated in place and
 * the rest are replaced. From model to DTO, a new property list is built in the model's order.
 */
package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.IdentityVerification;
import dtv.xst.cleandto.ttr.IdentityVerificationProperty;
import dtv.xst.dao.ttr.IIdentityVerification;
import dtv.xst.dao.ttr.IIdentityVerificationProperty;
import dtv.xst.dao.ttr.IdentityVerificationId;
import dtv.xst.dao.ttr.IdentityVerificationPropertyId;
import dtv.xst.dao.ttr.impl.IdentityVerificationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperIdentityVerification extends AbstractCleanDTOMapper {

    /**
     * Lazily set shared instance; only getInstance writes it, through a compare-and-set from null.
     */
    private static AtomicReference<MapperIdentityVerification> ATOMICINSTANCE = new AtomicReference<MapperIdentityVerification>();

    /**
     * A lock-free lazy singleton. A thread that loses the compare-and-set race discards its own
     * mapper and returns the stored one, so all callers share one instance.
     */
    public static MapperIdentityVerification getInstance() {
        MapperIdentityVerification mapper = ATOMICINSTANCE.get();
        if (mapper != null) {
            return mapper;
        }
        mapper = new MapperIdentityVerification();
        if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return mapper;
        }
        return ATOMICINSTANCE.get();
    }

    /**
     * Builds the key purely from the DTO's own fields. A null DTO throws NullPointerException
     * here, because only dtoToModelImpl checks for null first.
     */
    public IdentityVerificationId createModelId(IdentityVerification argDto) throws Exception {
        IdentityVerificationId id = new IdentityVerificationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setIdentityVerificationSequence(argDto.getIdentityVerificationSequence());
        return id;
    }

    public IIdentityVerification dtoToModel(IdentityVerification argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IIdentityVerification dtoToModel(IdentityVerification argDto, IIdentityVerification argModel, IdentityVerificationId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IIdentityVerification dtoToModelImpl(IdentityVerification argDto, IIdentityVerification argModel, IdentityVerificationId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A key supplied by the caller wins over one derived from the DTO, and a supplied model is
        // updated in place rather than procured.
        IdentityVerificationId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IIdentityVerification.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by an IdentityVerificationDAO, otherwise
        // ClassCastException. The key fields are also written onto the DAO from the DTO, whichever
        // key was used to procure the model.
        IdentityVerificationDAO theDao = (IdentityVerificationDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setIdentityVerificationSequence(argDto.getIdentityVerificationSequence());
        theDao.setIdTypeCode(argDto.getIdTypeCode());
        theDao.setIdNumber(argDto.getIdNumber());
        theDao.setIssuingAuthority(argDto.getIssuingAuthority());

        // Indexes the model's current properties by object id before the list is cleared, so they
        // can still be found for reuse. Collectors.toMap throws IllegalStateException if two
        // properties share an id.
        Map<IdentityVerificationPropertyId, IIdentityVerificationProperty> mapOfIdentityVerificationPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (IdentityVerificationPropertyId) e.getObjectId(), e -> e));
        // Needs getProperties to return a mutable list. Properties whose key appears in no DTO
        // child are left out of the rebuilt list. For example, if the model holds keys A and B and
        // the DTO holds B and C, the list ends up with B updated in place, C newly procured, and A
        // dropped.
        argModel.getProperties().clear();

        // A null DTO property list throws NullPointerException here; an empty one leaves the model
        // with no properties.
        for (IdentityVerificationProperty dtoIdentityVerificationProperty : argDto.getProperties()) {
            MapperIdentityVerificationProperty mapperIdentityVerificationProperty = MapperIdentityVerificationProperty.getInstance();
            IdentityVerificationPropertyId relModelId = mapperIdentityVerificationProperty.createModelId(dtoIdentityVerificationProperty);
            // When no existing model has this key, the map lookup gives null and the child mapper
            // procures a new model under relModelId.
            IIdentityVerificationProperty modelIdentityVerificationProperty = mapperIdentityVerificationProperty.dtoToModel(dtoIdentityVerificationProperty, mapOfIdentityVerificationPropertyModelsById.get(relModelId), relModelId);
            argModel.addIdentityVerificationProperty(modelIdentityVerificationProperty);
        }
        return argModel;
    }

    public IdentityVerification modelToDto(IIdentityVerification argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected IdentityVerification modelToDtoImpl(IIdentityVerification argModel, IdentityVerification argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new IdentityVerification();
        }
        // The base mapper fills the DTO first, then the scalar fields and the rebuilt property
        // list are set on top.
        super.modelToDtoImpl(argModel, argDto);
        IdentityVerificationDAO theDao = (IdentityVerificationDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setIdentityVerificationSequence(theDao.getIdentityVerificationSequence());
        argDto.setIdTypeCode(theDao.getIdTypeCode());
        argDto.setIdNumber(theDao.getIdNumber());
        argDto.setIssuingAuthority(theDao.getIssuingAuthority());

        // The DTO always receives a new list, which replaces any it held. A null entry in the
        // model's list becomes a null entry here, because the child mapper returns null for a null
        // model.
        List<IdentityVerificationProperty> listIdentityVerificationProperty = new ArrayList<IdentityVerificationProperty>();
        for (IIdentityVerificationProperty modelIdentityVerificationProperty : argModel.getProperties()) {
            listIdentityVerificationProperty.add(MapperIdentityVerificationProperty.getInstance().modelToDto(modelIdentityVerificationProperty));
        }
        argDto.setProperties(listIdentityVerificationProperty);
        return argDto;
    }
}
