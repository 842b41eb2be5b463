package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollProperty;
import dtv.xst.dao.thr.IPayrollProperty;
import dtv.xst.dao.thr.PayrollPropertyId;
import dtv.xst.dao.thr.impl.PayrollPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* Mapper class between <code>dtv.xst.dao.thr.IPayrollProperty</code> and
* <code>dtv.xst.cleandto.thr.PayrollProperty</code>.
*/
public class MapperPayrollProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper instance; it starts empty and is filled by the first call to
     * getInstance, not when the class loads.
     */
    private static AtomicReference<MapperPayrollProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns the shared mapper without locking. Two threads racing here may each build an
     * instance, but compareAndSet lets only the first one be stored. The other thread drops its
     * own copy and returns the stored one, so every caller ends up with the same object.
     */
    public static MapperPayrollProperty getInstance() {
        MapperPayrollProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPayrollProperty();
            // A false result means another thread stored its instance first, so the stored one is
            // returned and the local one is discarded.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates a corresponding DAO identifier from <code>dtv.xst.cleandto.thr.PayrollProperty</code>.
    *
    * @param argDto
    *            DTO object.
    * @return DAO identifier.
    * 		<p>Classes: <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    */
    public PayrollPropertyId createModelId(PayrollProperty argDto) throws Exception {
        // Every key field is copied straight from the DTO with no null checks. An id built from a
        // partly filled DTO therefore carries nulls in those key parts. A null DTO fails here with
        // a NullPointerException.
        PayrollPropertyId id = new PayrollPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocId(argDto.getRetailLocId());
        id.setPartyId(argDto.getPartyId());
        id.setPayrollCategory(argDto.getPayrollCategory());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setPropertyCode(argDto.getPropertyCode());

            return id;
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.PayrollProperty</code> to <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    * This call is equivalent to <code>dtoToModel(argDto, null, null)</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    */
    public IPayrollProperty dtoToModel(PayrollProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.PayrollProperty</code> to <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    */
    public IPayrollProperty dtoToModel(PayrollProperty argDto, IPayrollProperty argModel, PayrollPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.PayrollProperty</code> to <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.IPayrollProperty</code>.
    */
    protected IPayrollProperty dtoToModelImpl(PayrollProperty argDto, IPayrollProperty argModel, PayrollPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // A supplied id takes priority over one derived from the DTO. This lets a caller address a
        // row whose key differs from the DTO's own key fields.
        PayrollPropertyId modelId =  argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            // With no model supplied, procureModel looks one up or creates one under the chosen
            // id, so a model exists before any field is written.
            argModel = procureModel(modelId, IPayrollProperty.class);
        }

        // The base class runs before the field copies below, so the values taken from the DTO here
        // overwrite anything the base class set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes the model is an IDataModelImpl backed by a PayrollPropertyDAO. Any
        // other implementation fails here with a ClassCastException.
        PayrollPropertyDAO theDao = (PayrollPropertyDAO)((IDataModelImpl)argModel).getDAO();

        // The key fields are written from the DTO even when an explicit id was passed in, so the
        // DAO key follows the DTO rather than argModelId.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocId(argDto.getRetailLocId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setPayrollCategory(argDto.getPayrollCategory());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setPropertyCode(argDto.getPropertyCode());

        // All value fields are copied as they stand, so a null in the DTO clears the stored value
        // instead of leaving the old one in place.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.IPayrollProperty</code> to <code>dtv.xst.cleandto.thr.PayrollProperty</code>.
    * This call is equivalent to <code>modelToDtoImpl(argModel, null)</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.PayrollProperty</code>.
    */
    public PayrollProperty modelToDto(IPayrollProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.IPayrollProperty</code> to <code>dtv.xst.cleandto.thr.PayrollProperty</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @param argDto
    *            DTO which will receive mapped data. Optional.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.PayrollProperty</code>.
    */
    protected PayrollProperty modelToDtoImpl(IPayrollProperty argModel, PayrollProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        // With no target supplied, a fresh DTO is created. A supplied DTO is filled in place and
        // returned, with each mapped field overwritten.
        if(argDto == null) {
            argDto = new PayrollProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        PayrollPropertyDAO theDao = (PayrollPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocId(theDao.getRetailLocId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setPayrollCategory(theDao.getPayrollCategory());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
