package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.TimecardEntryComment;
import dtv.xst.cleandto.thr.TimecardEntryCommentProperty;
import dtv.xst.dao.thr.ITimecardEntryComment;
import dtv.xst.dao.thr.ITimecardEntryCommentProperty;
import dtv.xst.dao.thr.TimecardEntryCommentId;
import dtv.xst.dao.thr.TimecardEntryCommentPropertyId;
import dtv.xst.dao.thr.impl.TimecardEntryCommentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* Mapper class between <code>dtv.xst.dao.thr.ITimecardEntryComment</code> and
* <code>dtv.xst.cleandto.thr.TimecardEntryComment</code>.
*/
public class MapperTimecardEntryComment extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper instance; it starts empty and is filled by the first call to
     * getInstance.
     */
    private static AtomicReference<MapperTimecardEntryComment> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns the shared mapper without locking. compareAndSet stores only the first instance
     * built, so threads that lose the race return the stored one.
     */
    public static MapperTimecardEntryComment getInstance() {
        MapperTimecardEntryComment mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimecardEntryComment();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates a corresponding DAO identifier from <code>dtv.xst.cleandto.thr.TimecardEntryComment</code>.
    *
    * @param argDto
    *            DTO object.
    * @return DAO identifier.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    */
    public TimecardEntryCommentId createModelId(TimecardEntryComment argDto) throws Exception {
        // The comment key is made of organization, location, workstation, party, week-ending date
        // and sequence. Business date and entry id are not part of it.
        TimecardEntryCommentId id = new TimecardEntryCommentId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setPartyId(argDto.getPartyId());
        id.setWeekEndingDate(argDto.getWeekEndingDate());
        id.setCommentSeq(argDto.getCommentSeq());

            return id;
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntryComment</code> to <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    * This call is equivalent to <code>dtoToModel(argDto, null, null)</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    */
    public ITimecardEntryComment dtoToModel(TimecardEntryComment argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntryComment</code> to <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    */
    public ITimecardEntryComment dtoToModel(TimecardEntryComment argDto, ITimecardEntryComment argModel, TimecardEntryCommentId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps attributes of <code>dtv.xst.cleandto.thr.TimecardEntryComment</code> to <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    *
    * @param argDto
    *            DTO to be mapped.
    * @param argModel
    *            If supplied dto represents a change to a DAO already loaded in the transaction, supply it here.
    * @param argModelId
    *            If supplied model does not have an ID set, supply one here.
    * @return DAO representing same logical object as supplied dto.
    * 		<p>Classes: <code>dtv.xst.dao.thr.ITimecardEntryComment</code>.
    */
    protected ITimecardEntryComment dtoToModelImpl(TimecardEntryComment argDto, ITimecardEntryComment argModel, TimecardEntryCommentId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // A supplied id takes priority over one derived from the DTO.
        TimecardEntryCommentId modelId =  argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            argModel = procureModel(modelId, ITimecardEntryComment.class);
        }

        // The base mapping runs before the field copies, so the DTO values written below take
        // precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);
        TimecardEntryCommentDAO theDao = (TimecardEntryCommentDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setWeekEndingDate(argDto.getWeekEndingDate());
        theDao.setCommentSeq(argDto.getCommentSeq());

        theDao.setCommentText(argDto.getCommentText());
        theDao.setCommentDateTime(argDto.getCommentDateTime());
        theDao.setCreatorId(argDto.getCreatorId());
        // The business date and timecard entry id are ordinary fields here, not key parts, so
        // changing them does not move the row to a different key.
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTimecardEntryId(argDto.getTimecardEntryId());


        // Existing child properties are indexed by id before clearing, so matching DTO children
        // reuse their model objects. Duplicate ids among the existing children make toMap throw
        // IllegalStateException.
        Map<TimecardEntryCommentPropertyId,ITimecardEntryCommentProperty> mapOfTimecardEntryCommentPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(e->(TimecardEntryCommentPropertyId)e.getObjectId(), e->e));
        // The model ends up holding exactly the DTO's properties. Any child not present in the DTO
        // is removed, and an empty DTO list removes them all.
        argModel.getProperties().clear();
        for (dtv.xst.cleandto.thr.TimecardEntryCommentProperty dtoTimecardEntryCommentProperty : argDto.getProperties()) {
            MapperTimecardEntryCommentProperty mapperTimecardEntryCommentProperty = MapperTimecardEntryCommentProperty.getInstance();
            TimecardEntryCommentPropertyId relModelId = mapperTimecardEntryCommentProperty.createModelId(dtoTimecardEntryCommentProperty);
            ITimecardEntryCommentProperty modelTimecardEntryCommentProperty = mapperTimecardEntryCommentProperty.
                dtoToModel(dtoTimecardEntryCommentProperty, mapOfTimecardEntryCommentPropertyModelsById.get(relModelId), relModelId);
            argModel.addTimecardEntryCommentProperty(modelTimecardEntryCommentProperty);
        }



        return argModel;
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.ITimecardEntryComment</code> to <code>dtv.xst.cleandto.thr.TimecardEntryComment</code>.
    * This call is equivalent to <code>modelToDtoImpl(argModel, null)</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.TimecardEntryComment</code>.
    */
    public TimecardEntryComment modelToDto(ITimecardEntryComment argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps attributes of <code>dtv.xst.dao.thr.ITimecardEntryComment</code> to <code>dtv.xst.cleandto.thr.TimecardEntryComment</code>.
    *
    * @param argModel
    *            DAO to be mapped.
    * @param argDto
    *            DTO which will receive mapped data. Optional.
    * @return DTO representing same logical object as supplied model.
    * 		<p>Classes: <code>dtv.xst.cleandto.thr.TimecardEntryComment</code>.
    */
    protected TimecardEntryComment modelToDtoImpl(ITimecardEntryComment argModel, TimecardEntryComment argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new TimecardEntryComment();
        }

        super.modelToDtoImpl(argModel, argDto);
        TimecardEntryCommentDAO theDao = (TimecardEntryCommentDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setWeekEndingDate(theDao.getWeekEndingDate());
        argDto.setCommentSeq(theDao.getCommentSeq());

        argDto.setCommentText(theDao.getCommentText());
        argDto.setCommentDateTime(theDao.getCommentDateTime());
        argDto.setCreatorId(theDao.getCreatorId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTimecardEntryId(theDao.getTimecardEntryId());


        // The DTO always receives a new list, which is empty when the model has no properties.
        List<TimecardEntryCommentProperty> listTimecardEntryCommentProperty = new ArrayList<>();
        for(ITimecardEntryCommentProperty modelTimecardEntryCommentProperty : argModel.getProperties()) {
            listTimecardEntryCommentProperty.add(MapperTimecardEntryCommentProperty.getInstance().modelToDto(modelTimecardEntryCommentProperty));
        }
        argDto.setProperties(listTimecardEntryCommentProperty);


        return argDto;
    }

}
