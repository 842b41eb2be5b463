package dtv.xst.cleandtomapper.sch;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sch.ShiftProperty;
import dtv.xst.dao.sch.IShiftProperty;
import dtv.xst.dao.sch.ShiftPropertyId;
import dtv.xst.dao.sch.impl.ShiftPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps ShiftProperty to and from IShiftProperty, a leaf with no children. One shared instance is
 * handed out through getInstance.
 */
public class MapperShiftProperty
    extends AbstractCleanDTOMapper {
   private static AtomicReference<MapperShiftProperty> ATOMICINSTANCE = new AtomicReference<MapperShiftProperty>();

   /**
    * Get a *thread safe* instance of MapperShiftProperty
    * 
    */
   public static MapperShiftProperty getInstance() {
      // Lazy singleton using compareAndSet, so a losing thread drops its own instance and returns
      // the published one.
      MapperShiftProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperShiftProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            // another thread beat us to the assignment so
            // toss this one so it can be collected.
            mapper = ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Create an instance of ShiftPropertyId with the values from a ShiftProperty.
    * 
    * @param argDto The DTO to use as the source of the ShiftPropertyId object.
    */
   public ShiftPropertyId createModelId(ShiftProperty argDto)
      throws Exception {
      // The key is organization, shift id and property code. MapperShift's reuse lookup depends on
      // this matching the model's object id.
      ShiftPropertyId id = new ShiftPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setShiftId(argDto.getShiftId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Convert a ShiftProperty into a IShiftProperty and return it.
    * 
    * @param argDto The ShiftProperty to convert
    */
   public IShiftProperty dtoToModel(ShiftProperty argDto)
      throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Convert a ShiftProperty into a IShiftProperty and return it. Also, update an existing
    * IShiftProperty or procure a new one if one is not passed in.
    * 
    * @param argDto The ShiftProperty to convert.
    * @param argModel An existing IShiftProperty to update, or null.
    * @param argModelId An existing ShiftPropertyId to use, or null.
    */
   public IShiftProperty dtoToModel(ShiftProperty argDto, IShiftProperty argModel, ShiftPropertyId argModelId)
      throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IShiftProperty dtoToModelImpl(ShiftProperty argDto, IShiftProperty argModel, ShiftPropertyId argModelId)
      throws Exception {
      if (argDto == null) {
         return null;
      }
      // Use the passed in key or if it is null, 
      // create one based on values from the dto.
      //
      ShiftPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

      // If we don't have a model, get one from the data mgr.
      //
      if (argModel == null) {
         // A model is procured only when none is passed in; a passed-in model is updated in place.
         argModel = procureModel(modelId, IShiftProperty.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);

      // Throws ClassCastException unless the model is backed by a ShiftPropertyDAO.
      ShiftPropertyDAO theDao = (ShiftPropertyDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setShiftId(argDto.getShiftId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // All value columns are copied as given, including nulls, whatever the type says.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
      return argModel;
   }

   public ShiftProperty modelToDto(IShiftProperty argModel)
      throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected ShiftProperty modelToDtoImpl(IShiftProperty argModel, ShiftProperty argDto)
      throws Exception {
      if (argModel == null) {
         return null;
      }
      // If we don't have a dto to update, create one.
      //
      if (argDto == null) {
         argDto = new ShiftProperty();
      }

      super.modelToDtoImpl(argModel, argDto);

      ShiftPropertyDAO theDao = (ShiftPropertyDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setShiftId(theDao.getShiftId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }
}
