package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.TimecardEntryCommentProperty;
import dtv.xst.dao.thr.ITimecardEntryCommentProperty;
import dtv.xst.dao.thr.TimecardEntryCommentPropertyId;
import dtv.xst.dao.thr.impl.TimecardEntryCommentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* Mapper class between <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code> and
* <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code>.
*/
public class MapperTimecardEntryCommentProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper instance; it starts empty and is filled by the first call to
     * getInstance.
     */
    private static AtomicReference<MapperTimecardEntryCommentProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns the shared mapper without locking. compareAndSet keeps the first stored instance, so
     * every caller gets the same mapper.
     */
    public static MapperTimecardEntryCommentProperty getInstance() {
        MapperTimecardEntryCommentProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimecardEntryCommentProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates a corresponding DAO identifier from <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code>.
    *
    * @param argDto
    *            DTO object.
    * @return DAO identifier.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    */
    public TimecardEntryCommentPropertyId createModelId(TimecardEntryCommentProperty argDto) throws Exception {
        // The key is the parent comment's six key parts plus the property code. A property
        // therefore matches its parent only when those six parts agree.
        TimecardEntryCommentPropertyId id = new TimecardEntryCommentPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPartyId(argDto.getPartyId());
        id.setWeekEndingDate(argDto.getWeekEndingDate());
        id.setCommentSeq(argDto.getCommentSeq());
        id.setPropertyCode(argDto.getPropertyCode());

            return id;
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code> to <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    * This call is equivalent to <code>dtoToModel(argDto, null, null)</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    */
    public ITimecardEntryCommentProperty dtoToModel(TimecardEntryCommentProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code> to <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    */
    public ITimecardEntryCommentProperty dtoToModel(TimecardEntryCommentProperty argDto, ITimecardEntryCommentProperty argModel, TimecardEntryCommentPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code> to <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code>.
    */
    protected ITimecardEntryCommentProperty dtoToModelImpl(TimecardEntryCommentProperty argDto, ITimecardEntryCommentProperty argModel, TimecardEntryCommentPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // A supplied id takes priority over one derived from the DTO. The parent mapper always
        // passes one, built from this same DTO.
        TimecardEntryCommentPropertyId modelId =  argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            // A null model, which is what the parent passes for a property that is new, makes
            // procureModel provide one under modelId.
            argModel = procureModel(modelId, ITimecardEntryCommentProperty.class);
        }

        // The base mapping runs before the field copies, so the DTO values written below take
        // precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes the model is an IDataModelImpl backed by a
        // TimecardEntryCommentPropertyDAO; anything else throws a ClassCastException.
        TimecardEntryCommentPropertyDAO theDao = (TimecardEntryCommentPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setWeekEndingDate(argDto.getWeekEndingDate());
        theDao.setCommentSeq(argDto.getCommentSeq());
        theDao.setPropertyCode(argDto.getPropertyCode());

        // All four value fields are copied regardless of type, so nulls in the DTO clear the
        // stored values.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code> to <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code>.
    * This call is equivalent to <code>modelToDtoImpl(argModel, null)</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code>.
    */
    public TimecardEntryCommentProperty modelToDto(ITimecardEntryCommentProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.ITimecardEntryCommentProperty</code> to <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @param argDto
    *            DTO which will receive mapped data. Optional.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.TimecardEntryCommentProperty</code>.
    */
    protected TimecardEntryCommentProperty modelToDtoImpl(ITimecardEntryCommentProperty argModel, TimecardEntryCommentProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        // With no target supplied, a fresh DTO is created; a supplied DTO is overwritten in place
        // and returned.
        if(argDto == null) {
            argDto = new TimecardEntryCommentProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        TimecardEntryCommentPropertyDAO theDao = (TimecardEntryCommentPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setWeekEndingDate(theDao.getWeekEndingDate());
        argDto.setCommentSeq(theDao.getCommentSeq());
        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
