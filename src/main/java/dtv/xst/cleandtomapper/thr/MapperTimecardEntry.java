package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.TimecardEntry;
import dtv.xst.cleandto.thr.TimecardEntryProperty;
import dtv.xst.cleandtomapper.hrs.MapperWorkCodes;
import dtv.xst.dao.thr.ITimecardEntry;
import dtv.xst.dao.thr.ITimecardEntryProperty;
import dtv.xst.dao.thr.TimecardEntryId;
import dtv.xst.dao.thr.TimecardEntryPropertyId;
import dtv.xst.dao.thr.impl.TimecardEntryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Mapper class between <code>dtv.xst.dao.thr.ITimecardEntry</code> and
* <code>dtv.xst.cleandto.thr.TimecardEntry</code>.
*/
public class MapperTimecardEntry extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper instance; it starts empty and is filled by the first call to
     * getInstance.
     */
    private static AtomicReference<MapperTimecardEntry> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns the shared mapper without locking. If two threads race, compareAndSet keeps only the
     * first instance stored, and every caller receives that one.
     */
    public static MapperTimecardEntry getInstance() {
        MapperTimecardEntry mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimecardEntry();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates a corresponding DAO identifier from <code>dtv.xst.cleandto.thr.TimecardEntry</code>.
    *
    * @param argDto
    *            DTO object.
    * @return DAO identifier.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    */
    public TimecardEntryId createModelId(TimecardEntry argDto) throws Exception {
        // Builds the six-part key from the DTO as it stands, with no null checks; a null DTO
        // throws a NullPointerException.
        TimecardEntryId id = new TimecardEntryId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPartyId(argDto.getPartyId());
        id.setTimecardEntryId(argDto.getTimecardEntryId());

            return id;
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntry</code> to <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    * This call is equivalent to <code>dtoToModel(argDto, null, null)</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    */
    public ITimecardEntry dtoToModel(TimecardEntry argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntry</code> to <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    */
    public ITimecardEntry dtoToModel(TimecardEntry argDto, ITimecardEntry argModel, TimecardEntryId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntry</code> to <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntry</code>.
    */
    protected ITimecardEntry dtoToModelImpl(TimecardEntry argDto, ITimecardEntry argModel, TimecardEntryId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // A supplied id takes priority over one derived from the DTO's key fields.
        TimecardEntryId modelId =  argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            argModel = procureModel(modelId, ITimecardEntry.class);
        }

        // The base mapping runs first, so the field copies that follow win over any value it set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        TimecardEntryDAO theDao = (TimecardEntryDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setTimecardEntryId(argDto.getTimecardEntryId());

        theDao.setClockInDateTime(argDto.getClockInDateTime());
        theDao.setClockOutDateTime(argDto.getClockOutDateTime());
        theDao.setWorkCodeString(argDto.getWorkCodeString());
        theDao.setOpenRecord(argDto.getOpenRecord());
        theDao.setEntryType(argDto.getEntryType());
        theDao.setDelete(argDto.getDelete());
        theDao.setDuration(argDto.getDuration());
        theDao.setPayrollUpdateRequired(argDto.getPayrollUpdateRequired());
        // A null work code leaves the model's existing work code unchanged; it is never cleared
        // here. Only a non-null code replaces it.
        dtv.xst.cleandto.hrs.WorkCodes workCode = argDto.getWorkCode();
        if(workCode != null){
            argModel.setWorkCode(MapperWorkCodes.getInstance().dtoToModel(workCode));
        }

        // Existing child properties are indexed by id before the list is cleared, so a DTO
        // property with a matching key updates that same model object instead of creating a new
        // one. Collectors.toMap throws IllegalStateException if two existing children share an id.
        Map<TimecardEntryPropertyId,ITimecardEntryProperty> mapOfTimecardEntryPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e->(TimecardEntryPropertyId)e.getObjectId(), e->e));
        // After clearing, only the properties present in the DTO are added back. Children missing
        // from the DTO are therefore dropped from the model, and an empty DTO list removes them
        // all.
        argModel.getProperties().clear();
        for (dtv.xst.cleandto.thr.TimecardEntryProperty dtoTimecardEntryProperty : argDto.getProperties()) {
            MapperTimecardEntryProperty mapperTimecardEntryProperty = MapperTimecardEntryProperty.getInstance();
            TimecardEntryPropertyId relModelId = mapperTimecardEntryProperty.createModelId(dtoTimecardEntryProperty);
            ITimecardEntryProperty modelTimecardEntryProperty = mapperTimecardEntryProperty.
                dtoToModel(dtoTimecardEntryProperty, mapOfTimecardEntryPropertyModelsById.get(relModelId), relModelId);
            argModel.addTimecardEntryProperty(modelTimecardEntryProperty);
        }



        return argModel;
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.ITimecardEntry</code> to <code>dtv.xst.cleandto.thr.TimecardEntry</code>.
    * This call is equivalent to <code>modelToDtoImpl(argModel, null)</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.TimecardEntry</code>.
    */
    public TimecardEntry modelToDto(ITimecardEntry argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.ITimecardEntry</code> to <code>dtv.xst.cleandto.thr.TimecardEntry</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @param argDto
    *            DTO which will receive mapped data. Optional.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.TimecardEntry</code>.
    */
    protected TimecardEntry modelToDtoImpl(ITimecardEntry argModel, TimecardEntry argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new TimecardEntry();
        }

        super.modelToDtoImpl(argModel, argDto);
        TimecardEntryDAO theDao = (TimecardEntryDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setTimecardEntryId(theDao.getTimecardEntryId());

        argDto.setClockInDateTime(theDao.getClockInDateTime());
        argDto.setClockOutDateTime(theDao.getClockOutDateTime());
        argDto.setWorkCodeString(theDao.getWorkCodeString());
        argDto.setOpenRecord(theDao.getOpenRecord());
        argDto.setEntryType(theDao.getEntryType());
        argDto.setDelete(theDao.getDelete());
        argDto.setDuration(theDao.getDuration());
        argDto.setPayrollUpdateRequired(theDao.getPayrollUpdateRequired());
        // A null work code on the model leaves the DTO's current work code untouched, which
        // matters when a reused DTO is passed in.
        dtv.xst.dao.hrs.IWorkCodes workCode = argModel.getWorkCode();
        if(workCode != null){
            argDto.setWorkCode(MapperWorkCodes.getInstance().modelToDto(workCode));
        }

        // A new list always replaces the DTO's properties, so a reused DTO never keeps stale
        // children. A model with no properties yields an empty list, not null.
        List<TimecardEntryProperty> listTimecardEntryProperty = new ArrayList<>();
        for(ITimecardEntryProperty modelTimecardEntryProperty : argModel.getProperties()) {
            listTimecardEntryProperty.add(MapperTimecardEntryProperty.getInstance().modelToDto(modelTimecardEntryProperty));
        }
        argDto.setProperties(listTimecardEntryProperty);


        return argDto;
    }

}
