package dtv.xst.cleandtomapper.sch;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sch.ScheduleProperty;
import dtv.xst.dao.sch.IScheduleProperty;
import dtv.xst.dao.sch.SchedulePropertyId;
import dtv.xst.dao.sch.impl.SchedulePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps ScheduleProperty to and from IScheduleProperty. It is a leaf with no children, and one
 * shared instance is handed out through getInstance.
 */
public class MapperScheduleProperty
    extends AbstractCleanDTOMapper {
   private static AtomicReference<MapperScheduleProperty> ATOMICINSTANCE = new AtomicReference<MapperScheduleProperty>();

   /**
    * Get a *thread safe* instance of MapperScheduleProperty
    * 
    */
   public static MapperScheduleProperty getInstance() {
      // Lock-free lazy singleton. An extra instance built in a race is thrown away and the
      // published one is returned.
      MapperScheduleProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperScheduleProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // another thread beat us to the assignment so
            // toss this one so it can be collected.
            mapper = ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Create an instance of SchedulePropertyId with the values from a ScheduleProperty.
    * 
    * @param argDto The DTO to use as the source of the SchedulePropertyId object.
    */
   public SchedulePropertyId createModelId(ScheduleProperty argDto)
      throws Exception {
      // The key is the four Schedule key fields plus the property code. MapperSchedule relies on
      // this matching the model's object id so it can find existing children again.
      SchedulePropertyId id = new SchedulePropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setEmployeeId(argDto.getEmployeeId());
      id.setBusinessDate(argDto.getBusinessDate());
      id.setScheduleSeq(argDto.getScheduleSeq());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Convert a ScheduleProperty into a IScheduleProperty and return it.
    * 
    * @param argDto The ScheduleProperty to convert
    */
   public IScheduleProperty dtoToModel(ScheduleProperty argDto)
      throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Convert a ScheduleProperty into a IScheduleProperty and return it. Also, update an existing
    * IScheduleProperty or procure a new one if one is not passed in.
    * 
    * @param argDto The ScheduleProperty to convert.
    * @param argModel An existing IScheduleProperty to update, or null.
    * @param argModelId An existing SchedulePropertyId to use, or null.
    */
   public IScheduleProperty dtoToModel(ScheduleProperty argDto, IScheduleProperty argModel, SchedulePropertyId argModelId)
      throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IScheduleProperty dtoToModelImpl(ScheduleProperty argDto, IScheduleProperty argModel, SchedulePropertyId argModelId)
      throws Exception {
      if (argDto == null) {
         return null;
      }
      // Use the passed in key or if it is null, 
      // create one based on values from the dto.
      //
      SchedulePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

      // If we don't have a model, get one from the data mgr.
      //
      if (argModel == null) {
         argModel = procureModel(modelId, IScheduleProperty.class);
      }

      // Base mapping runs first. The DAO writes below overwrite any overlapping fields.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // Throws ClassCastException unless the model is backed by a SchedulePropertyDAO.
      SchedulePropertyDAO theDao = (SchedulePropertyDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setEmployeeId(argDto.getEmployeeId());
      theDao.setBusinessDate(argDto.getBusinessDate());
      theDao.setScheduleSeq(argDto.getScheduleSeq());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // The type and all three value columns are copied as given, including nulls. No check ties
      // the type to which value is set.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      return argModel;
   }

   public ScheduleProperty modelToDto(IScheduleProperty argModel)
      throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected ScheduleProperty modelToDtoImpl(IScheduleProperty argModel, ScheduleProperty argDto)
      throws Exception {
      if (argModel == null) {
         return null;
      }
      // If we don't have a dto to update, create one.
      //
      if (argDto == null) {
         // A null argDto makes a new DTO; a non-null one is overwritten field by field.
         argDto = new ScheduleProperty();
      }

      super.modelToDtoImpl(argModel, argDto);

      SchedulePropertyDAO theDao = (SchedulePropertyDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setEmployeeId(theDao.getEmployeeId());
      argDto.setBusinessDate(theDao.getBusinessDate());
      argDto.setScheduleSeq(theDao.getScheduleSeq());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }
}
