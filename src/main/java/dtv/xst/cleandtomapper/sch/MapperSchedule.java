package dtv.xst.cleandtomapper.sch;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.WorkCodes;
import dtv.xst.cleandto.sch.Schedule;
import dtv.xst.cleandto.sch.ScheduleProperty;
import dtv.xst.cleandtomapper.hrs.MapperWorkCodes;
import dtv.xst.dao.hrs.IWorkCodes;
import dtv.xst.dao.sch.ISchedule;
import dtv.xst.dao.sch.IScheduleProperty;
import dtv.xst.dao.sch.ScheduleId;
import dtv.xst.dao.sch.SchedulePropertyId;
import dtv.xst.dao.sch.impl.ScheduleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a Schedule DTO to and from the ISchedule model, including its work code and property
 * children. One shared instance is handed out through getInstance.
 */
public class MapperSchedule
    extends AbstractCleanDTOMapper {
   private static AtomicReference<MapperSchedule> ATOMICINSTANCE = new AtomicReference<MapperSchedule>();

   /**
    * Get a *thread safe* instance of MapperSchedule
    * 
    */
   public static MapperSchedule getInstance() {
      // Lazy creation without a lock. Two threads may each build a mapper, but the compareAndSet
      // lets only the first one be published, so every caller ends up with the same instance.
      MapperSchedule mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperSchedule();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // another thread beat us to the assignment so
            // toss this one so it can be collected.
            mapper = ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Create an instance of ScheduleId with the values from a Schedule.
    * 
    * @param argDto The DTO to use as the source of the ScheduleId object.
    */
   public ScheduleId createModelId(Schedule argDto)
      throws Exception {
      ScheduleId id = new ScheduleId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setEmployeeId(argDto.getEmployeeId());
      id.setBusinessDate(argDto.getBusinessDate());
      id.setScheduleSeq(argDto.getScheduleSeq());
      return id;
   }

   /**
    * Convert a Schedule into a ISchedule and return it.
    * 
    * @param argDto The Schedule to convert
    */
   public ISchedule dtoToModel(Schedule argDto)
      throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Convert a Schedule into a ISchedule and return it. Also, update an existing
    * ISchedule or procure a new one if one is not passed in. Does the same for related children if they
    * are null or do-not-exist.
    * 
    * @param argDto The Schedule to convert.
    * @param argModel An existing ISchedule to update, or null.
    * @param argModelId An existing ScheduleId to use, or null.
    */
   public ISchedule dtoToModel(Schedule argDto, ISchedule argModel, ScheduleId argModelId)
      throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected ISchedule dtoToModelImpl(Schedule argDto, ISchedule argModel, ScheduleId argModelId)
      throws Exception {

      // If there is nothing to map, return null.
      //
      if (argDto == null) {
         return null;
      }

      // Use the passed in key or if it is null, 
      // create one based on values from the dto.
      //
      ScheduleId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

      // If we don't have a model, get one from the data mgr.
      //
      if (argModel == null) {
         argModel = procureModel(modelId, ISchedule.class);
      }

      // The base class runs before the DAO fields are set, so the fields written below win over
      // anything the base class sets on the same columns.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be an IDataModelImpl backed by a ScheduleDAO, or this cast throws
      // ClassCastException. Fields are written straight to the DAO instead of through the model
      // setters.
      ScheduleDAO theDao = (ScheduleDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setEmployeeId(argDto.getEmployeeId());
      theDao.setBusinessDate(argDto.getBusinessDate());
      theDao.setScheduleSeq(argDto.getScheduleSeq());
      theDao.setWorkCodeString(argDto.getWorkCodeString());
      theDao.setStartTime(argDto.getStartTime());
      theDao.setEndTime(argDto.getEndTime());
      theDao.setVoid(argDto.getVoid());
      theDao.setBreakDuration(argDto.getBreakDuration());
      theDao.setScheduleDuration(argDto.getScheduleDuration());
      WorkCodes workCode = argDto.getWorkCode();
      // A null work code in the DTO leaves the model's current work code in place; it does not
      // clear it.
      if (workCode != null) {
         argModel.setWorkCode(
            MapperWorkCodes.getInstance().dtoToModel(workCode));
      }

      // collection of properties
      Map<SchedulePropertyId, IScheduleProperty> mapOfSchedulePropertyModelsById = 
         argModel.getProperties()
            .stream()
            .collect(Collectors.toMap(e -> (SchedulePropertyId) e.getObjectId(), e -> e));
      // The list is cleared after the index is built, so children missing from the DTO are
      // dropped. Clearing before building the index would lose the models meant for reuse.
      argModel.getProperties().clear();

      // A null property list in the DTO throws NullPointerException here. An empty list leaves the
      // model with no properties.
      for (ScheduleProperty dtoScheduleProperty : argDto.getProperties()) {
         MapperScheduleProperty mapperScheduleProperty = MapperScheduleProperty.getInstance();
         SchedulePropertyId relModelId = mapperScheduleProperty.createModelId(dtoScheduleProperty);
         IScheduleProperty modelScheduleProperty = mapperScheduleProperty.dtoToModel(
            dtoScheduleProperty, 
            mapOfSchedulePropertyModelsById.get(relModelId), 
            relModelId);
         argModel.addScheduleProperty(modelScheduleProperty);
      }

      return argModel;
   }

   public Schedule modelToDto(ISchedule argModel)
      throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * If argDto is non-null it is updated in place; otherwise a new Schedule is filled.
    */
   protected Schedule modelToDtoImpl(ISchedule argModel, Schedule argDto)
      throws Exception {
      if (argModel == null) {
         return null;
      }

      // If we don't have a dto to update, create one.
      //
      if (argDto == null) {
         argDto = new Schedule();
      }

      super.modelToDtoImpl(argModel, argDto);

      ScheduleDAO theDao = (ScheduleDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setEmployeeId(theDao.getEmployeeId());
      argDto.setBusinessDate(theDao.getBusinessDate());
      argDto.setScheduleSeq(theDao.getScheduleSeq());
      argDto.setWorkCodeString(theDao.getWorkCodeString());
      argDto.setStartTime(theDao.getStartTime());
      argDto.setEndTime(theDao.getEndTime());
      argDto.setVoid(theDao.getVoid());
      argDto.setBreakDuration(theDao.getBreakDuration());
      argDto.setScheduleDuration(theDao.getScheduleDuration());
      IWorkCodes workCode = argModel.getWorkCode();
      // As on the way in, a null work code leaves the DTO's work code untouched, which matters
      // when an existing DTO is updated.
      if (workCode != null) {
         argDto.setWorkCode(
            MapperWorkCodes.getInstance().modelToDto(workCode));
      }

      // collection of model objects
      List<ScheduleProperty> listScheduleProperty = new ArrayList<ScheduleProperty>();
      for (IScheduleProperty modelScheduleProperty : argModel.getProperties()) {
         listScheduleProperty.add(
            MapperScheduleProperty.getInstance().modelToDto(modelScheduleProperty));
      }
      // The property list is always replaced with a new list, never merged, so an existing DTO
      // loses any properties it had before.
      argDto.setProperties(listScheduleProperty);

      return argDto;
   }
}
