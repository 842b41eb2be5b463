/*
 * Maps a single pay-by-link result property between its clean DTO and its data model, in both
 * directions, with no nested children. MapperPayByLinkAdyenResult calls it for each entry of a
 * result's property list and passes in the matching existing model and id when there is one.
 * Access goes through the shared instance from getInstance.
 */
package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.PayByLinkAdyenResultProperty;
import dtv.xst.dao.tnd.IPayByLinkAdyenResultProperty;
import dtv.xst.dao.tnd.PayByLinkAdyenResultPropertyId;
import dtv.xst.dao.tnd.impl.PayByLinkAdyenResultPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPayByLinkAdyenResultProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPayByLinkAdyenResultProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Concurrent first calls may each construct a mapper; a losing compareAndSet discards its own
     * object, so all callers get the published one.
     */
    public static MapperPayByLinkAdyenResultProperty getInstance() {
        MapperPayByLinkAdyenResultProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            /* If the AtomicReference does not currently hold a reference, then create it */
            mapper = new MapperPayByLinkAdyenResultProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                /* If the AtomicReference is holding a reference, then return it */
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key has three parts: organization id, PSP reference and property code. Two properties
     * that share the first two differ only by property code.
     */
    public PayByLinkAdyenResultPropertyId createModelId(PayByLinkAdyenResultProperty argDto) throws Exception {
        PayByLinkAdyenResultPropertyId id = new PayByLinkAdyenResultPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPspReference(argDto.getPspReference());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPayByLinkAdyenResultProperty dtoToModel(PayByLinkAdyenResultProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPayByLinkAdyenResultProperty dtoToModel(PayByLinkAdyenResultProperty argDto, IPayByLinkAdyenResultProperty argModel,
            PayByLinkAdyenResultPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO. A supplied model is updated in place and returned; otherwise
     * one is procured for the id. A supplied id that differs from the DTO's key still leaves the
     * DTO's key values on the DAO.
     */
    protected IPayByLinkAdyenResultProperty dtoToModelImpl(PayByLinkAdyenResultProperty argDto, IPayByLinkAdyenResultProperty argModel,
            PayByLinkAdyenResultPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        PayByLinkAdyenResultPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (IPayByLinkAdyenResultProperty) procureModel(modelId, (Class) IPayByLinkAdyenResultProperty.class);
        }
        // This runs before the DAO writes, so the writes below decide any field that both of them
        // set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Assumes the model is an IDataModelImpl backed by a PayByLinkAdyenResultPropertyDAO;
        // anything else throws ClassCastException.
        PayByLinkAdyenResultPropertyDAO theDao = (PayByLinkAdyenResultPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPspReference(argDto.getPspReference());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public PayByLinkAdyenResultProperty modelToDto(IPayByLinkAdyenResultProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model. Otherwise it builds a DTO when none is given, runs the
     * inherited mapping, then copies all seven DAO fields onto it.
     */
    protected PayByLinkAdyenResultProperty modelToDtoImpl(IPayByLinkAdyenResultProperty argModel, PayByLinkAdyenResultProperty argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PayByLinkAdyenResultProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        PayByLinkAdyenResultPropertyDAO theDao = (PayByLinkAdyenResultPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPspReference(theDao.getPspReference());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
