package dtv.xst.cleandtomapper.sch;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sch.Shift;
import dtv.xst.cleandto.sch.ShiftProperty;
import dtv.xst.dao.sch.IShift;
import dtv.xst.dao.sch.IShiftProperty;
import dtv.xst.dao.sch.ShiftId;
import dtv.xst.dao.sch.ShiftPropertyId;
import dtv.xst.dao.sch.impl.ShiftDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a Shift DTO to and from the IShift model, including its property children. Unlike Schedule,
 * the work code here is a plain DAO field, not a mapped child.
 */
public class MapperShift
    extends AbstractCleanDTOMapper {
   private static AtomicReference<MapperShift> ATOMICINSTANCE = new AtomicReference<MapperShift>();

   /**
    * Get a *thread safe* instance of MapperShift
    * 
    */
   public static MapperShift getInstance() {
      // Lazy creation without a lock. The compareAndSet means only one instance is ever published,
      // even if several are built in a race.
      MapperShift mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperShift();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // another thread beat us to the assignment so
            // toss this one so it can be collected.
            mapper = ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Create an instance of ShiftId with the values from a Shift.
    * 
    * @param argDto The DTO to use as the source of the ShiftId object.
    */
   public ShiftId createModelId(Shift argDto)
      throws Exception {
      ShiftId id = new ShiftId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setShiftId(argDto.getShiftId());
      return id;
   }

   /**
    * Convert a Shift into a IShift and return it.
    * 
    * @param argDto The Shift to convert
    */
   public IShift dtoToModel(Shift argDto)
      throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Convert a Shift into a IShift and return it. Also, update an existing
    * IShift or procure a new one if one is not passed in. Does the same for related children if they
    * are null or do-not-exist.
    * 
    * @param argDto The Shift to convert.
    * @param argModel An existing IShift to update, or null.
    * @param argModelId An existing ShiftId to use, or null.
    */
   public IShift dtoToModel(Shift argDto, IShift argModel, ShiftId argModelId)
      throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IShift dtoToModelImpl(Shift argDto, IShift argModel, ShiftId argModelId)
      throws Exception {

      // If there is nothing to map, return null.
      //
      if (argDto == null) {
         return null;
      }

      // Use the passed in key or if it is null, 
      // create one based on values from the dto.
      //
      ShiftId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

      // If we don't have a model, get one from the data mgr.
      //
      if (argModel == null) {
         argModel = procureModel(modelId, IShift.class);
      }

      // The base class runs before the DAO writes, so the values set below are the ones that
      // remain.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be backed by a ShiftDAO, or this cast throws ClassCastException.
      ShiftDAO theDao = (ShiftDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setShiftId(argDto.getShiftId());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());
      theDao.setName(argDto.getName());
      theDao.setDescription(argDto.getDescription());
      theDao.setWorkCode(argDto.getWorkCode());
      theDao.setStartTime(argDto.getStartTime());
      theDao.setEndTime(argDto.getEndTime());
      theDao.setVoid(argDto.getVoid());
      theDao.setBreakDuration(argDto.getBreakDuration());

      // collection of properties
      Map<ShiftPropertyId, IShiftProperty> mapOfShiftPropertyModelsById = 
         argModel.getProperties()
            .stream()
            .collect(Collectors.toMap(e -> (ShiftPropertyId) e.getObjectId(), e -> e));
      // Clearing happens after indexing, so properties not present in the DTO are removed from the
      // model.
      argModel.getProperties().clear();

      // A null DTO property list throws NullPointerException. An empty list removes all
      // properties.
      for (ShiftProperty dtoShiftProperty : argDto.getProperties()) {
         MapperShiftProperty mapperShiftProperty = MapperShiftProperty.getInstance();
         ShiftPropertyId relModelId = mapperShiftProperty.createModelId(dtoShiftProperty);
         IShiftProperty modelShiftProperty = mapperShiftProperty.dtoToModel(
            dtoShiftProperty, 
            mapOfShiftPropertyModelsById.get(relModelId), 
            relModelId);
         argModel.addShiftProperty(modelShiftProperty);
      }

      return argModel;
   }

   public Shift modelToDto(IShift argModel)
      throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected Shift modelToDtoImpl(IShift argModel, Shift argDto)
      throws Exception {
      if (argModel == null) {
         return null;
      }

      // If we don't have a dto to update, create one.
      //
      if (argDto == null) {
         argDto = new Shift();
      }

      super.modelToDtoImpl(argModel, argDto);

      ShiftDAO theDao = (ShiftDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setShiftId(theDao.getShiftId());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());
      argDto.setName(theDao.getName());
      argDto.setDescription(theDao.getDescription());
      argDto.setWorkCode(theDao.getWorkCode());
      argDto.setStartTime(theDao.getStartTime());
      argDto.setEndTime(theDao.getEndTime());
      argDto.setVoid(theDao.getVoid());
      argDto.setBreakDuration(theDao.getBreakDuration());

      // collection of model objects
      List<ShiftProperty> listShiftProperty = new ArrayList<ShiftProperty>();
      for (IShiftProperty modelShiftProperty : argModel.getProperties()) {
         listShiftProperty.add(
            MapperShiftProperty.getInstance().modelToDto(modelShiftProperty));
      }
      // The DTO's properties are replaced with a new list built from the model.
      argDto.setProperties(listShiftProperty);

      return argDto;
   }
}
