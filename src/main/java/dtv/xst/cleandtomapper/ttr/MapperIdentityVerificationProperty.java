/*
 * Maps a single identity verification property between its clean DTO and its persistence model in
 * both directions, copying fields through the model's DAO. Its key holds the parent verification's
 * seven key fields plus the property code. The parent identity verification mapper calls it for
 * each child, passing a reused model or null together with a key. Its own short public forms
 * derive both the key and the model themselves.
 */
package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.IdentityVerificationProperty;
import dtv.xst.dao.ttr.IIdentityVerificationProperty;
import dtv.xst.dao.ttr.IdentityVerificationPropertyId;
import dtv.xst.dao.ttr.impl.IdentityVerificationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperIdentityVerificationProperty extends AbstractCleanDTOMapper {

    /**
     * Lazily set shared instance, written only by getInstance through a compare-and-set from null.
     */
    private static AtomicReference<MapperIdentityVerificationProperty> ATOMICINSTANCE = new AtomicReference<MapperIdentityVerificationProperty>();

    /**
     * Lock-free lazy singleton. A thread that loses the compare-and-set discards its own mapper
     * and returns the stored one.
     */
    public static MapperIdentityVerificationProperty getInstance() {
        MapperIdentityVerificationProperty mapper = ATOMICINSTANCE.get();
        if (mapper != null) {
            return mapper;
        }
        mapper = new MapperIdentityVerificationProperty();
        if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return mapper;
        }
        return ATOMICINSTANCE.get();
    }

    /**
     * The key is built from the property DTO's own fields, including the parent key fields it
     * carries, not from any parent object. A null DTO throws NullPointerException, since only
     * dtoToModelImpl checks for null.
     */
    public IdentityVerificationPropertyId createModelId(IdentityVerificationProperty argDto) throws Exception {
        IdentityVerificationPropertyId id = new IdentityVerificationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setIdentityVerificationSequence(argDto.getIdentityVerificationSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IIdentityVerificationProperty dtoToModel(IdentityVerificationProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IIdentityVerificationProperty dtoToModel(IdentityVerificationProperty argDto, IIdentityVerificationProperty argModel, IdentityVerificationPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IIdentityVerificationProperty dtoToModelImpl(IdentityVerificationProperty argDto, IIdentityVerificationProperty argModel, IdentityVerificationPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // The given key wins over one derived from the DTO. When the parent mapper finds no
        // existing model, it passes null here, which leads to procuring a new one.
        IdentityVerificationPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IIdentityVerificationProperty.class);
        }
        // The base mapper runs with the resolved key before the DAO fields are written.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by an IdentityVerificationPropertyDAO,
        // otherwise ClassCastException.
        IdentityVerificationPropertyDAO theDao = (IdentityVerificationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setIdentityVerificationSequence(argDto.getIdentityVerificationSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied together, nulls included. Value slots the
        // DTO leaves null are therefore cleared on a reused model.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public IdentityVerificationProperty modelToDto(IIdentityVerificationProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null. A new DTO is created only when none is given, and the base mapper
     * fills it before the DAO fields are read.
     */
    protected IdentityVerificationProperty modelToDtoImpl(IIdentityVerificationProperty argModel, IdentityVerificationProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new IdentityVerificationProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        IdentityVerificationPropertyDAO theDao = (IdentityVerificationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setIdentityVerificationSequence(theDao.getIdentityVerificationSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        // Returns the given DTO when argDto was supplied, otherwise the new one.
        return argDto;
    }
}
